/*
 * Robolectric shadow that replaces AssetManager's native listing on SDK Q and later, so folder
 * listings in tests match what the app code sees on a device.
 */
package com.dalvolor.hangman;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric lists every file below an asset folder ("01-animals/en.txt"); a device lists only
 * the folder's own entries ("01-animals"). This shadow cuts each name at its first '/'.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.Q, isInAndroidSdk = false)
public class AssetFolders extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // For example, ["01-animals/en.txt", "01-animals/de.txt", "02-fruits/en.txt"] becomes
        // ["01-animals", "02-fruits"]; distinct keeps the first-seen order, and a null listing
        // stays null.
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        return names == null ? null
                : Arrays.stream(names).map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
