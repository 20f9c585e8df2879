package norlator.mobile.wub.de.apothekeelixier;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

/**
 * The host's asset manager, listing a folder of the app's assets as Android does: the names of the
 * folder's own files and folders. Robolectric's asset manager (kept for all else) lists the files
 * below the folder by their paths from it ("1201222/app.properties" where Android gives "1201222");
 * each entry here is named by its first path segment, once. Registered in robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetListing extends ShadowArscAssetManager14 {

  @Implementation
  protected static String[] nativeList(long ptr, String path) throws IOException {
    String[] paths = ShadowArscAssetManager10.nativeList(ptr, path);
    return paths == null ? null : Arrays.stream(paths).map(it -> it.split("/", 2)[0]).distinct().toArray(String[]::new);
  }
}
