/*
 * Glide decoder that passes a cached File straight through and wraps it as a resource, with no
 * reading or image decoding.
 */
package filecache;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import androidx.annotation.NonNull;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(
            @NonNull File source,
            @NonNull Options options
    ) {
        // Accepts every source whatever the options, so this decoder never defers to another one.
        return true;
    }

    @Override
    public Resource<File> decode(
            @NonNull File source,
            int width,
            int height,
            @NonNull Options options
    ) {
        return new FileResource(source);
    }
}
