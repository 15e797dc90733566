/*
 * Pairs the platform app update manager with the logger its callbacks use.
 */
package app.tasks

import com.google.android.play.core.appupdate.AppUpdateManager
import logging.Logger

class CustomAppUpdateManager(val appUpdateManager: AppUpdateManager, val log: Logger)
