package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import br.com.dalderia.data.remote.config.GlideRequestConfig;

/**
 * The class Glide's annotation processor generates for the app's AppGlideModule: Glide loads it by
 * name and hands it the registry, so that GlideRequestConfig's loaders are used.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideRequestConfig appGlideModule = new GlideRequestConfig();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
