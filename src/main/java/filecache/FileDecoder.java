package filecache;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import u3007o08u30078888.u30070O880OO_2;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(
            @u30070O880OO_2 File source,
            @u30070O880OO_2 Options options
    ) {
        // Accepts every File whatever the options, so it claims all file sources it is registered
        // for.
        return true;
    }

    @Override
    public Resource<File> decode(
            @u30070O880OO_2 File source,
            int width,
            int height,
            @u30070O880OO_2 Options options
    ) {
        // Width and height are ignored; the file is wrapped unchanged.
        return new FileResource(source);
    }
}
