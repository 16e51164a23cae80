/*
 * Two methods over a source T with Options, both able to throw IOException: one returns a boolean,
 * the other returns a Resource<Z> and also takes a width and height.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface f<T, Z> {

    public boolean a(T source, Options options) throws IOException;

    public Resource<Z> b(T source, int width, int height, Options options) throws IOException;
}
