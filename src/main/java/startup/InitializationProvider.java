/*
 * Content provider used only as an early startup hook. onCreate looks up its own manifest
 * meta-data and hands it to the shared AppInitializer, while every data method returns null or 0.
 */
package startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Runs the startup components listed in this provider's manifest meta-data when the
 * application's providers are created. It serves no data.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            // The provider names itself by this class, so the lookup finds the manifest entry that
            // declares it.
            ComponentName name = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            AppInitializer.getInstance(context).discoverAndInitialize(
                    context.getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry becomes an unchecked exception, so startup fails instead of going on
            // without components.
            throw new ComponentException(e);
        }
        // Returning true reports the provider as loaded successfully.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
