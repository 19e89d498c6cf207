/*
 * Runs a message-driven playback loop over a HapticPattern playlist. Each message code reads and
 * updates the PlaybackState held in ShadowSources and usually posts the next code through its
 * MessageHandler. 1008 stores msg.arg1 as the position and, in play mode 6, posts 1005, which
 * slices the source from that position and normally posts 1001. 1001 prepares the current segment
 * and posts 1002, which submits an ImageFilterTask to the executor and then advances, restarts
 * through 1007 or ends through 1099. 1003 stops the player, 1006 folds elapsed time into the
 * position, and 1020 posts nothing.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;

public final class PlaybackStateHandler implements Handler.Callback {
    /**
     * Shared holder of state, handler, executor and player. Each one is cast to its type at the
     * point of use, so a wrong object fails with ClassCastException, which the catch below
     * absorbs.
     */
    public final ShadowSources sources;

    public PlaybackStateHandler(ShadowSources shadowSources) {
        this.sources = shadowSources;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        ShadowSources shadowSources = this.sources;
        // Every case runs inside this try. An exception from a cast, a list lookup or the player
        // is printed, and the message ends without posting a follow-up, which halts the loop.
        try {
            int what = msg.what;
            ((PlaybackState) shadowSources.state).getClass();
            switch (msg.what) {
                // 1001 prepares the segment at index and schedules 1002.
                case 1001:
                    // startTime is stamped only for the first segment, so later 1001 messages in
                    // the same run keep the original start.
                    if (((PlaybackState) shadowSources.state).index == 0) {
                        ((PlaybackState) shadowSources.state).startTime = SystemClock.elapsedRealtime();
                    }
                    // Without a resolved URL left by 1005, the segment at index is played in list
                    // order.
                    if (((PlaybackState) shadowSources.state).resolvedUrl == null || "".equals(((PlaybackState) shadowSources.state).resolvedUrl)) {
                        // The value passed to dispatch with 1002 is this segment's absolute time
                        // minus lastPosition. After a 1007 reset, segments at 0, 300 and 700 give
                        // 0, 300 and 400. An index past the end of segments throws here and stops
                        // the loop.
                        int positionDelta = (((PatternSegment) ((PlaybackState) shadowSources.state).playlist.segments.get(((PlaybackState) shadowSources.state).index)).absoluteTime - ((PlaybackState) shadowSources.state).lastPosition) + 0;
                        ((PlaybackState) shadowSources.state).lastPosition = ((PatternSegment) ((PlaybackState) shadowSources.state).playlist.segments.get(((PlaybackState) shadowSources.state).index)).absoluteTime;
                        ((PlaybackState) shadowSources.state).delay = ((PatternSegment) ((PlaybackState) shadowSources.state).playlist.segments.get(((PlaybackState) shadowSources.state).index)).duration();
                        ((PlaybackState) shadowSources.state).currentUrl = ChargeSdkConfig.segmentToJson((PatternSegment) ((PlaybackState) shadowSources.state).playlist.segments.get(((PlaybackState) shadowSources.state).index));
                        ((PlaybackState) shadowSources.state).getClass();
                        ((MessageHandler) shadowSources.handler).dispatch(positionDelta, ((MessageHandler) shadowSources.handler).obtainMessage(1002));
                        break;
                    } else {
                        // A seek resolved by 1005 rebuilds index, currentUrl and delay from
                        // position.
                        String pendingUrl = ((PlaybackState) shadowSources.state).resolvedUrl;
                        ((PlaybackState) shadowSources.state).lastPosition = ((PlaybackState) shadowSources.state).position;
                        PlaybackState playbackState = (PlaybackState) shadowSources.state;
                        // index is recomputed from position with indexAt, so later 1002 steps
                        // continue from that segment.
                        playbackState.index = playbackState.playlist.indexAt(playbackState.position);
                        PlaybackState playbackState2 = (PlaybackState) shadowSources.state;
                        // currentUrl is recomputed with sliceFromTime from position and sourceUrl
                        // rather than copied from resolvedUrl.
                        playbackState2.currentUrl = ChargeSdkConfig.sliceFromTime(playbackState2.position, playbackState2.sourceUrl);
                        PlaybackState playbackState3 = (PlaybackState) shadowSources.state;
                        String str = playbackState3.currentUrl;
                        // delay stays 0 when the slice is null or empty, when parsing throws, or
                        // when ResultValidator rejects the parsed pattern.
                        int parsedDelay = 0;
                        if (str != null && str.length() != 0) {
                            HapticPattern parsed = null;
                            try {
                                parsed = ChargeSdkConfig.parsePattern(str);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (ResultValidator.isValid(parsed)) {
                                parsedDelay = parsed.duration();
                            }
                        }
                        playbackState3.delay = parsedDelay;
                        PlaybackState playbackState4 = (PlaybackState) shadowSources.state;
                        int currentIndex = playbackState4.index;
                        String currentUrl = playbackState4.currentUrl;
                        // Clearing resolvedUrl makes the next 1001 take the in-order branch.
                        playbackState4.resolvedUrl = null;
                        ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1002));
                        break;
                    }
                // 1002 hands the current piece to the executor, then advances, restarts or
                // finishes.
                case 1002:
                    PlaybackState playbackState5 = (PlaybackState) shadowSources.state;
                    int quality = playbackState5.quality;
                    int bitrate = playbackState5.bitrate;
                    int index = playbackState5.index;
                    // Outside play mode 6 nothing is submitted and nothing is posted, so the loop
                    // stops here.
                    if (6 != ((PlaybackState) shadowSources.state).playMode) {
                        ((PlaybackState) shadowSources.state).getClass();
                        break;
                    } else {
                        // StringBuilder turns a null currentUrl into the text "null", so the task
                        // never receives a null string.
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((PlaybackState) shadowSources.state).currentUrl);
                        String urlText = sb.toString();
                        // The task gets the shared sources, the currentUrl text, bitrate, quality
                        // and the player's current position.
                        PlaybackState playbackState6 = (PlaybackState) shadowSources.state;
                        ((ExecutorService) shadowSources.executor).execute(new ImageFilterTask(this.sources, urlText, playbackState6.bitrate, playbackState6.quality, ((PlayerEngine) shadowSources.player).currentPosition()));
                        PlaybackState playbackState7 = (PlaybackState) shadowSources.state;
                        // nextIndex is checked against the segment count before index itself is
                        // advanced.
                        int nextIndex = playbackState7.index + 1;
                        HapticPattern playlist = playbackState7.playlist;
                        // Segment count: list size for type 2, one for type 1, otherwise -1.
                        int segmentCount = -1;
                        if (playlist != null) {
                            int type = playlist.metadata.version;
                            if (2 == type) {
                                segmentCount = playlist.segments.size();
                            } else if (1 == type) {
                                segmentCount = 1;
                            }
                        }
                        // A count of -1 (null playlist or another version) or being on the last
                        // segment ends the run. With 3 segments, index 1 gives nextIndex 2, which
                        // is at most 2, so play continues; index 2 gives 3, which exceeds 2.
                        if (nextIndex <= segmentCount - 1) {
                            ((PlaybackState) shadowSources.state).index++;
                            ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1001));
                            break;
                        } else {
                            PlaybackState playbackState8 = (PlaybackState) shadowSources.state;
                            // Each finished run counts one retry. Starting from 0 with maxRetries
                            // 3, the first two runs restart through 1007 and the third ends with
                            // 1099.
                            int retries = playbackState8.retryCount + 1;
                            playbackState8.retryCount = retries;
                            // Both messages go out with delay, the last segment's duration set by
                            // 1001.
                            if (retries >= ((PlaybackState) shadowSources.state).maxRetries) {
                                MessageHandler messageHandler = (MessageHandler) shadowSources.handler;
                                messageHandler.dispatch(((PlaybackState) shadowSources.state).delay, messageHandler.obtainMessage(1099));
                                break;
                            } else {
                                MessageHandler messageHandler2 = (MessageHandler) shadowSources.handler;
                                messageHandler2.dispatch(((PlaybackState) shadowSources.state).delay, messageHandler2.obtainMessage(1007));
                                break;
                            }
                        }
                    }
                // 1003 stops the player and leaves all state untouched.
                case 1003:
                    ((PlayerEngine) shadowSources.player).stop();
                    break;
                // 1005 starts playback from position.
                case 1005:
                    int requestedPosition = ((PlaybackState) shadowSources.state).position;
                    // Only positions from 0 to the playlist duration inclusive are resolved.
                    // Outside that range, resolvedUrl is left as it was and playback starts
                    // anyway.
                    if (((PlaybackState) shadowSources.state).position >= 0 && ((PlaybackState) shadowSources.state).position <= ((PlaybackState) shadowSources.state).playlist.duration()) {
                        PlaybackState playbackState9 = (PlaybackState) shadowSources.state;
                        playbackState9.resolvedUrl = ChargeSdkConfig.sliceFromTime(((PlaybackState) shadowSources.state).position, playbackState9.sourceUrl);
                        // A null slice counts as a failed attempt: at maxRetries the run ends with
                        // 1099, otherwise state 6 is set and 1007 restarts from the beginning.
                        if (((PlaybackState) shadowSources.state).resolvedUrl == null) {
                            PlaybackState playbackState10 = (PlaybackState) shadowSources.state;
                            int attempts = playbackState10.retryCount + 1;
                            playbackState10.retryCount = attempts;
                            if (attempts >= ((PlaybackState) shadowSources.state).maxRetries) {
                                ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1099));
                                break;
                            } else {
                                ((PlaybackState) shadowSources.state).setState(6, 0);
                                ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1007));
                                break;
                            }
                        }
                    }
                    ((PlaybackState) shadowSources.state).startTime = SystemClock.elapsedRealtime();
                    ((PlaybackState) shadowSources.state).setState(6, 0);
                    ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1001));
                    break;
                // 1006 adds the time since startTime to position and sets state 7.
                case 1006:
                    ((PlaybackState) shadowSources.state).getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    PlaybackState playbackState11 = (PlaybackState) shadowSources.state;
                    long elapsed = elapsedRealtime - playbackState11.startTime;
                    // Elapsed time is negative only if startTime is later than the current clock
                    // reading. In that case position resets to 0 and state 2 is set. The sum is
                    // cast to int, so a huge total wraps.
                    if (elapsed >= 0) {
                        playbackState11.position = (int) (playbackState11.position + elapsed);
                        int updatedPosition = playbackState11.position;
                        playbackState11.setState(7, 0);
                        break;
                    } else {
                        playbackState11.position = 0;
                        playbackState11.setState(2, 0);
                        break;
                    }
                // 1007 rewinds position, index and lastPosition and posts 1001 with initialDelay.
                // retryCount is kept, so the retry limit still applies across restarts.
                case 1007:
                    ((PlaybackState) shadowSources.state).position = 0;
                    ((PlaybackState) shadowSources.state).index = 0;
                    ((PlaybackState) shadowSources.state).lastPosition = 0;
                    ((MessageHandler) shadowSources.handler).dispatch(((PlaybackState) shadowSources.state).initialDelay, ((MessageHandler) shadowSources.handler).obtainMessage(1001));
                    break;
                // 1008 stores msg.arg1 as position. Only in play mode 6 does it post 1005;
                // otherwise the value just waits for a later start.
                case 1008:
                    ((PlaybackState) shadowSources.state).position = msg.arg1;
                    if (6 == ((PlaybackState) shadowSources.state).playMode) {
                        ((MessageHandler) shadowSources.handler).dispatch(0, ((MessageHandler) shadowSources.handler).obtainMessage(1005));
                    } else {
                        ((PlaybackState) shadowSources.state).getClass();
                    }
                    ((PlaybackState) shadowSources.state).getClass();
                    break;
                // 1020 only compares index with the segment count, and posts nothing on either
                // path.
                case 1020:
                    if (6 != ((PlaybackState) shadowSources.state).playMode) {
                        ((PlaybackState) shadowSources.state).getClass();
                        break;
                    } else {
                        int playingIndex = ((PlaybackState) shadowSources.state).index;
                        HapticPattern currentPlaylist = ((PlaybackState) shadowSources.state).playlist;
                        int count = -1;
                        if (currentPlaylist != null) {
                            int playlistType = currentPlaylist.metadata.version;
                            if (2 == playlistType) {
                                count = currentPlaylist.segments.size();
                            } else if (1 == playlistType) {
                                count = 1;
                            }
                        }
                        if (playingIndex <= count - 1) {
                            ((PlaybackState) shadowSources.state).getClass();
                            break;
                        }
                    }
                    break;
                // 1099 ends playback: it resets position, index, retries and lastPosition, sets
                // state 9, and posts no further message.
                case 1099:
                    ((PlaybackState) shadowSources.state).position = 0;
                    ((PlaybackState) shadowSources.state).index = 0;
                    ((PlaybackState) shadowSources.state).retryCount = 0;
                    ((PlaybackState) shadowSources.state).lastPosition = 0;
                    ((PlaybackState) shadowSources.state).setState(9, 0);
                    break;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Returning false lets the Handler also run its own handleMessage for the same message.
        return false;
    }
}
