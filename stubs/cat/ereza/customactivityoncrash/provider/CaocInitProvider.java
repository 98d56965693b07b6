// Stand-in for CustomActivityOnCrash's init provider (AAR only): Android creates it from the manifest at start-up and it installs the crash handler.
package cat.ereza.customactivityoncrash.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public class CaocInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        CustomActivityOnCrash.install(getContext());
        return false;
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
