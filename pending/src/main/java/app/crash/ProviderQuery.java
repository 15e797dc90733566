/*
 * Holds a string key and an untyped source object, and the source's runtime type decides what an
 * instance can do. An Object[] source is bound to a statement by bindArgs. A FileLocator source
 * lets the key name a marker file. A ContextHolder source lets loadValue read a string through the
 * process-wide cache kept in SettingsCacheProvider's static fields. loadValue checks or rebuilds
 * that cache only while holding the SettingsCacheProvider class lock, and runs only the provider
 * query outside it. Each method casts source to the type it needs, so a non-null source of another
 * type fails with ClassCastException.
 */
package app.crash;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import settings.ContentChangeObserver;
import settings.SettingsCacheProvider;
import settings.KeyedValueSource;
import settings.ContextHolder;

import db.StatementBinder;
import files.FileLocator;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Pairs a key with an optional source object. Depending on the source it binds the source's
 * arguments to a statement, resolves a marker file for the key, or reads a cached settings value
 * for the key.
 */
public class ProviderQuery implements BindableQuery, KeyedValueSource {

    /**
     * Null when built with the one-argument constructor; otherwise an Object[] for bindArgs, a
     * FileLocator for the marker methods or a ContextHolder for loadValue.
     */
    public final Object source;
    public final String key;

    public ProviderQuery(String str) {
        this.key = str;
        this.source = null;
    }

    /**
     * Returns true only when the file did not exist and was created now; an existing file gives
     * false, as File.createNewFile does, and an IOException is logged with the key and also yields
     * false instead of propagating.
     */
    public boolean createMarkerFile() {
        try {
            return getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", androidx.activity.b_2.c("Error creating marker: ").append(this.key).toString(), e);
            return false;
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void bindArgs(final AccountViewState accountViewState) {
        Object[] accountList = (Object[]) source;
        // A null source array binds nothing and returns without error.
        if (accountList != null) {
            int i = 0;
            for (Object obj : accountList) {
                // Incremented before binding so parameters are 1-based: for the source {"a", 5,
                // null} this binds string "a" at 1, long 5 at 2 and null at 3.
                i++;
                // Floats are widened to double, every integral box goes through bindLong, and a
                // Boolean is stored as 1 or 0.
                if (obj == null) {
                    ((StatementBinder) accountViewState).delegate.bindNull(i);
                } else if (obj instanceof byte[]) {
                    ((StatementBinder) accountViewState).delegate.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((StatementBinder) accountViewState).delegate.bindDouble(i, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((StatementBinder) accountViewState).delegate.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    ((StatementBinder) accountViewState).delegate.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    ((StatementBinder) accountViewState).delegate.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    ((StatementBinder) accountViewState).delegate.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    ((StatementBinder) accountViewState).delegate.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    ((StatementBinder) accountViewState).delegate.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    ((StatementBinder) accountViewState).delegate.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other element type, for example a Character or a List, stops binding
                    // with an exception; parameters before it stay bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public File getMarkerFile() {
        // How the key maps to a path is left to the FileLocator source; a null source makes this
        // throw NullPointerException.
        return ((FileLocator) this.source).getFile(this.key);
    }

    @Override
    public Object loadValue() {
        // The holder's context supplies the ContentResolver used both to register the observer and
        // to run the query.
        ContextHolder holder = (ContextHolder) this.source;
        String lookupKey = this.key;
        ContentResolver contentResolver = holder.context.getContentResolver();
        Uri uri = SettingsCacheProvider.contentUri;
        Object version;
        String value;
        // Every read or replacement of the static cache state happens under the class lock, so the
        // check for a cached key and the use of the maps cannot interleave with a reset.
        synchronized (SettingsCacheProvider.class) {
            // First use: build the map, clear the invalidated flag and register a
            // ContentChangeObserver on the content URI and its descendants; this runs only while
            // stringCache is still null.
            if (SettingsCacheProvider.stringCache == null) {
                SettingsCacheProvider.invalidated.set(false);
                SettingsCacheProvider.stringCache = new HashMap<>();
                SettingsCacheProvider.cacheVersion = new Object();
                contentResolver.registerContentObserver(SettingsCacheProvider.contentUri, true, new ContentChangeObserver());
            } else if (SettingsCacheProvider.invalidated.getAndSet(false)) {
                // the provider reported a change: drop every cached value and start a new version
                SettingsCacheProvider.stringCache.clear();
                SettingsCacheProvider.firstDerivedCache.clear();
                SettingsCacheProvider.secondDerivedCache.clear();
                SettingsCacheProvider.thirdDerivedCache.clear();
                SettingsCacheProvider.fourthDerivedCache.clear();
                // Replacing the token means version values captured before this reset no longer
                // equal cacheVersion.
                SettingsCacheProvider.cacheVersion = new Object();
            }
            // Captured under the lock and handed to storeValue after the unlocked query, tying the
            // result to the cache generation seen here.
            version = SettingsCacheProvider.cacheVersion;
            boolean containsKey = SettingsCacheProvider.stringCache.containsKey(lookupKey);
            value = null;
            // A key present with a null value is a remembered miss and returns null without
            // querying the provider again.
            if (containsKey) {
                String cached = (String) SettingsCacheProvider.stringCache.get(lookupKey);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = SettingsCacheProvider.keys.length;
        }
        // Runs outside the lock; the key travels as the only selection argument, and projection,
        // selection and sort order are left null.
        Cursor cursor = contentResolver.query(SettingsCacheProvider.contentUri, null, null, new String[]{lookupKey}, null);
        // A null cursor returns null and stores nothing, so the next call queries again.
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    // No rows: null is cached for the key so later calls skip the query.
                    SettingsCacheProvider.storeValue(version, lookupKey, null);
                } else {
                    // The value comes from column index 1 of the first row.
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    SettingsCacheProvider.storeValue(version, lookupKey, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return value;
    }

    public ProviderQuery(String str, Object obj) {
        this.key = str;
        this.source = obj;
    }

    /**
     * The source comes first here, the reverse of the (String, Object) constructor.
     */
    public ProviderQuery(ContextHolder source, String key) {
        this.source = source;
        this.key = key;
    }
}
