/*
 * Finds an image type or orientation by asking each parser in list order and returning the first
 * real answer. UNKNOWN or -1 means no answer. A null input or an empty parser list gives that
 * value straight away. The two stream methods make the stream markable first, then mark it once,
 * so every parser starts reading from the same place. The buffer method needs no mark; it rewinds
 * the buffer after each parser instead. An IOException from a parser leaves the method after
 * the cleanup in its finally block has run.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d {

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Parsers read ahead and depend on reset, so a stream that cannot mark is wrapped in a
        // RecyclableBufferedInputStream that takes its buffer from byteArrayPool. From here on,
        // all reads go through the wrapper.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // every parser reads from the same mark, so the stream is reset after each attempt
        is.mark(5 * 1024 * 1024);
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads past it,
        // InputStream.reset may throw an IOException, which then leaves this method.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs whether the parser found a type, found nothing or threw, so the next
                // parser, or the caller after a return, sees the stream back at the mark.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same first-match search over a ByteBuffer. The rewind runs in finally after every
     * parser, including one that returns a type or throws.
     */
    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Orientation counterpart of b, with -1 standing for no answer. A parser returning -1 passes
     * the turn to the next one. The pool goes to each parser as well as to the wrapper.
     */
    public static int a(List<ImageHeaderParser> parsers, InputStream is,
                        ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }

        return -1;
    }
}
