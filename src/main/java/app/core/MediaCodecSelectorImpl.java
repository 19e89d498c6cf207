/*
 * A Media3 MediaCodecSelector that filters nothing. It returns the decoders that MediaCodecUtil
 * lists for the MIME type and the secure and tunneling flags, and lets a DecoderQueryException
 * propagate to the player.
 */
package app.core;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class MediaCodecSelectorImpl implements MediaCodecSelector {
   @Override
   public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
      return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
   }
}
