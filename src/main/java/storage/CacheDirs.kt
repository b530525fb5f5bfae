package storage

import java.io.File

/** The folder under the app's cache directory that Coil's disk cache keeps images in. */
fun File.imageCacheDir(): File = resolve("image_cache")
