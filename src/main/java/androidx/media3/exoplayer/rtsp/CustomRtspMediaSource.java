/*
 * Declares a MediaSource.Factory whose own methods return fixed results, while the subtitle and
 * CMCD configuration calls are handed to static q_2 methods together with this factory and the
 * argument.
 */
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.q_2;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.text.SubtitleParser;

public class CustomRtspMediaSource {
    public static class Factory implements MediaSource.Factory{

        /**
         * The policy argument is not stored; the call returns null.
         */
        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            return null;
        }

        /**
         * Returns null; the provider is ignored.
         */
        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            return null;
        }

        /**
         * Every media item yields null, so no source is built.
         */
        @Override
        public MediaSource createMediaSource(MediaItem mediaItem){
            return null;
        }

        @Override
        public int[] getSupportedTypes() {
            // An empty array: the factory declares no supported content types.
            return new int[0];
        }

        @Override
        public MediaSource.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
            // Returns whatever q_2.a gives back for this factory and flag.
            return q_2.a(this, parseSubtitlesDuringExtraction);
        }

        @Override
        public MediaSource.Factory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
            return q_2.c(this, subtitleParserFactory);
        }

        @Override
        public MediaSource.Factory setCmcdConfigurationFactory(CmcdConfiguration.Factory cmcdConfigurationFactory) {
            return q_2.b(this, cmcdConfigurationFactory);
        }
    }
}
