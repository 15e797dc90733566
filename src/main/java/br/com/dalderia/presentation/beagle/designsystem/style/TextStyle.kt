/*
 * Maps each text role to an Android TextView style resource id, covering headings, subtitles,
 * body, caption, link and button text. Callers holding a nullable style get BODY2's id through the
 * getId extension.
 */
package br.com.dalderia.presentation.beagle.designsystem.style

import br.com.dalderia.R

enum class TextStyle(val id: Int) {
    H1(R.style.AppTheme_TextView_H1),
    H2(R.style.AppTheme_TextView_H2),
    H3(R.style.AppTheme_TextView_H3),
    H4(R.style.AppTheme_TextView_H4),
    H5(R.style.AppTheme_TextView_H5),
    SUBTITLE1(R.style.AppTheme_TextView_Subtitle1),
    SUBTITLE2(R.style.AppTheme_TextView_Subtitle2),
    SUBTITLE3(R.style.AppTheme_TextView_Subtitle3),
    BODY1(R.style.AppTheme_TextView_Body1),
    BODY2(R.style.AppTheme_TextView_Body2),
    BODY3(R.style.AppTheme_TextView_Body3),
    CAPTION1(R.style.AppTheme_TextView_Caption1),
    CAPTION2(R.style.AppTheme_TextView_Caption2),
    LINK1(R.style.AppTheme_TextView_Link1),
    LINK2(R.style.AppTheme_TextView_Link2),
    BUTTON1(R.style.AppTheme_TextView_Button1),
    BUTTON2(R.style.AppTheme_TextView_Button2)
}
