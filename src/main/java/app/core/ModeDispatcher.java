/*
 * One class fills several single-method roles: activity result callback, value mapper, character
 * predicate and OkHttp logger. Each role picks its behaviour from the kind set at construction.
 * Each method switches on kind on its own, so the same kind value means different things to
 * different methods.
 */
package app.core;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Bundleable;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.mp4.Track;

import com.huawei.hh.edm.manager.HHEdmManager;

public final class ModeDispatcher implements ActivityResultCallback, ValueMapper, CharPredicate, okhttp3.logging.HttpLoggingInterceptor.Logger {

    public final int kind;

    public ModeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(char c) {
        // Kinds 3 to 5 accept characters up to a markup delimiter: 3 stops at '<' or NUL, 4 at
        // whitespace, '/' or '>', and 5 also at '&'. For example, kind 4 accepts 'a' but rejects '
        // '.
        switch (kind) {
            case 3:
                return c != '<' && c != '\0';
            case 4:
                return c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ' && c != '/' && c != '>';
            case 5:
                return c != '&' && c != '<' && c != '\0';
            case 6:
                // Only ASCII digits pass, unlike Character.isDigit, which also accepts other
                // Unicode digits.
                return c >= '0' && c <= '9';
            case 7:
                return StrUtil.matchesChar(c);
            case 8:
                return Character.isLetter(c);
            case 9:
                return Character.isLetterOrDigit(c);
            default:
                return StrUtil.matchesChar(c);
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 turns a Bundleable into its Bundle; any other kind only casts, so a non-Track
        // argument throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Bundleable) o).toBundle();
            default:
                // The track is handed back unchanged, as Mp4Extractor does when it reads the moov atom.
                return (Track) o;
        }
    }

    // media3 1.4.1 reads these back with static fromBundle methods, not through Bundleable.Creator.
    public Object fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return DefaultTrackSelector.Parameters.fromBundle(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle(bundle);
        }
    }

    @Override
    public void log(String s) {
        // Kind 0 routes OkHttp log lines to the ads HttpClient; every other kind sends them to
        // ServiceRegistry.logDebug.
        switch (kind) {
            case 0:
                com.huawei.ads.embed.HttpClient.logDecodedMessage(s);
                return;
            default:
                ServiceRegistry.logDebug(s);
                return;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast happens before the switch, so a non-ActivityResult throws even for kind 0,
        // which otherwise ignores the result.
        ActivityResult result = (ActivityResult) o;
        switch (kind) {
            case 0:
                break;
            default:
                HHEdmManager.onPreviewResult(result);
                break;
        }
    }
}
