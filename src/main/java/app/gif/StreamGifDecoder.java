/*
 * Accepts an InputStream as a GIF source only when animation is not disabled in the options and
 * the header parsers report the GIF type. Decoding copies the whole stream into a byte array and
 * hands it, wrapped in a ByteBuffer, to the injected buffer decoder. A read failure is logged and
 * yields a null result instead of an exception.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import engine.Resource;
import load.Options;
import load.ResourceDecoder;
import app.util.pool.ObjectPool;

/**
 * Decodes GIFs from an InputStream by reading it fully into memory and passing the bytes on to a
 * ByteBuffer decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder {
	public final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;

	public final List<ImageHeaderParser> decoders;
	public final ObjectPool arrayPool;

	public StreamGifDecoder(ArrayList decoders, GifBufferDecoder bufferDecoder,
							ObjectPool arrayPool) {
		this.decoders = decoders;
		this.bufferDecoder = bufferDecoder;
		this.arrayPool = arrayPool;
	}

	@Override
	public final boolean handles(@NonNull Object data, @NonNull Options options)
			throws IOException {
		InputStream source = (InputStream)data;
		// The animation option is tested first, so the stream header is not probed at all when
		// animation is disabled.
		return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
				&& ImageHeaderParserUtils.getType(arrayPool, source, decoders) == ImageHeaderParser.ImageType.GIF;
	}

	@Override
	public final Resource decode(@NonNull Object data, int width, int height,
									@NonNull Options options) throws IOException {
		InputStream source = (InputStream)data;
		ByteArrayOutputStream bufferedStream = new ByteArrayOutputStream(16384);
		byte[] bytes;

		try {
			byte[] buffer = new byte[16384];

			// Copies in 16384-byte chunks until read returns -1; for example, a 40,000-byte stream
			// might arrive as 16384, 16384 and 7232 bytes.
			for (int n = source.read(buffer); n != -1; n = source.read(buffer)) {
				bufferedStream.write(buffer, 0, n);
			}

			bufferedStream.flush();
			bytes = bufferedStream.toByteArray();
		} catch (IOException e) {
			// Priority 5 is Log.WARN, matching the Log.w call below; any bytes already read are
			// discarded and null is returned.
			if (Log.isLoggable("StreamGifDecoder", 5)) {
				Log.w("StreamGifDecoder", "Error reading data from stream", e);
			}

			bytes = null;
		}

		Resource gifResource = null;
		if (bytes != null) {
			ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
			gifResource = bufferDecoder.decode(byteBuffer, width, height, options);
		}

		return gifResource;
	}
}
