/*
 * One class implements many single-method callbacks from media3, Material, PermissionX and several
 * SDKs. What an instance does depends on the method called and, for several methods, on the kind
 * number fixed at construction. Each switch reads kind on its own, so one number means different
 * things in different methods: kind 8 decodes a TrackSelectionOverride in fromBundle but builds
 * the claim-success dialog in builder. Methods that don't switch on kind, such as buildCacheKey,
 * countLength or convert, act the same for every instance. Values a switch doesn't list fall to
 * its default branch.
 */
package app.core;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import okhttp3.ResponseBody;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.media3.common.Bundleable;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.evteren.hwsdk.ui.ChargeActivity;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.ads.uavp.sdksource.AdsStartManager;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter;
import com.huawei.uikit.hwadvancednumberpicker.widget.PickerHelper;
import com.elvatra.ads.qiankun.userservice.AccessTokenManager;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.UserTokenManager;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSSubscribePayActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;
import com.elvatra.ivcs.cloudlive.CloudLivePreviewActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.ivcs.cloudlive.audio.OpusAudioEncoder;
import com.elvatra.ivcs.cloudlive.config.OnCertificateActionListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, Consumer, DrmSessionManager.DrmSessionReference, ChunkExtractor.Factory, Id3Decoder.FramePredicate, ExplainReasonCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Callback2, Callback, OnViewClickListener, AdsDialogStore$IAdsDialogBuilder, OnBindViewListener, OpusAudioEncoder.OnOpusCodecListener, HwFormatter, Converter2, DigitalKeyEngineCallback.RPAControlCallback, OnCertificateActionListener {
    /**
     * Final, so a given instance always takes the same branch in each method that switches on it.
     */
    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    // media3 1.4.1 reads these back with static fromBundle methods, not through Bundleable.Creator.
    public Object fromBundle(Bundle bundle) {
        // Kinds 0 and 2 to 13 each decode their own media3 type (for example, 6 gives a
        // Timeline.Window); kinds 1, 14, 15, 16 and every unlisted value decode a CueGroup. The
        // bundle is read as that type, so it has to come from the matching type's toBundle.
        switch (kind) {
            case 0:
                return Rating.fromBundle(bundle);
            case 1:
            case 14:
            case 15:
            case 16:
            default:
                return CueGroup.fromBundle(bundle);
            case 2:
                return StarRating.fromBundle(bundle);
            case 3:
                return ThumbRating.fromBundle(bundle);
            case 4:
                return Timeline.fromBundle(bundle);
            case 5:
                return Timeline.Period.fromBundle(bundle);
            case 6:
                return Timeline.Window.fromBundle(bundle);
            case 7:
                return TrackGroup.fromBundle(bundle);
            case 8:
                return TrackSelectionOverride.fromBundle(bundle);
            case 9:
                return TrackSelectionParameters.fromBundle(bundle);
            case 10:
                return Tracks.fromBundle(bundle);
            case 11:
                return Tracks.Group.fromBundle(bundle);
            case 12:
                return VideoSize.fromBundle(bundle);
            case 13:
                return Cue.fromBundle(bundle);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // As DefaultAnalyticsCollector's own listener set: nothing is done after an iteration until a
        // player is set.
    }

    /**
     * Relative and other non-absolute corner sizes pass through unchanged.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // As MaskableFrameLayout's mask shape: absolute corners are clamped to the mask's size.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    /**
     * Kind 0 maps a Throwable through AccessTokenManager.mapError, kind 1 unpacks a BaseDataPack,
     * and any other kind turns a Throwable into an error message; an argument of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                return AccessTokenManager.mapError((Throwable) obj);
            case 1:
                return BaseDataPack.processData((BaseDataPack) obj);
            default:
                return UserTokenManager.toErrorMessage((Throwable) obj);
        }
    }

    /**
     * Kind 17 reports DRM keys removed, 18 keys loaded, and every other kind keys restored, to the
     * EventDispatcher passed in; any other argument type fails the cast.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 17:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    /**
     * The denied permissions go into PermissionX's request-reason dialog with a fixed
     * camera-permission message and confirm and cancel button labels; a null scope fails the
     * parameter check first.
     */
    @Override
    public void onExplainReason(ExplainScope scope, List<String> arrayList) {
        int i = ChargeActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(scope, "scope");
        scope.showRequestReasonDialog(arrayList, "无法获取相机权限，请在手机设置中开启相机权限", "确定", "取消");
    }

    /**
     * Gives the same key as media3's default factory, which uses the DataSpec's own key when set
     * and otherwise its URI string.
     */
    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    /**
     * Calls onRenderedFirstFrame on each listener the set iterates over, whatever the kind.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Kind 8 styles the claim-success dialog through ParkingActivity; every other kind configures
     * the report dialog through DialogHelper.
     */
    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder
    public FragmentHost builder(FragmentHost fragmentHost) {
        switch (kind) {
            case 8:
                return ParkingActivity.styleClaimSuccessDialog(fragmentHost);
            default:
                return DialogHelper.configureReportDialog(fragmentHost);
        }
    }

    /**
     * Kinds 5, 6 and 7 route to ParkingActivity's image, province and letter close handlers, kind
     * 10 to DialogHelper.onCloseClick, and any other kind to DialogHelper.dismissDialog.
     */
    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener
    public void onViewClick(AdsDialogViewHolder adsDialogViewHolder, View view, AdsDialog adsDialog) {
        switch (kind) {
            case 5:
                ParkingActivity.onImageCloseClick(adsDialogViewHolder, view, adsDialog);
                return;
            case 6:
                ParkingActivity.onProvinceCloseClick(adsDialogViewHolder, view, adsDialog);
                return;
            case 7:
                ParkingActivity.onLetterCloseClick(adsDialogViewHolder, view, adsDialog);
                return;
            case 10:
                DialogHelper.onCloseClick(adsDialogViewHolder, view, adsDialog);
                return;
            default:
                DialogHelper.dismissDialog(adsDialogViewHolder, view, adsDialog);
                return;
        }
    }

    /**
     * Every kind binds through the same DialogHelper call.
     */
    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener
    public void bindView(AdsDialogViewHolder adsDialogViewHolder, AdsDialog adsDialog) {
        DialogHelper.noOpBind(adsDialogViewHolder, adsDialog);
    }

    /**
     * Kind 21 builds the chunk extractor with media3's bundled extractors; any other kind uses the
     * factory based on the platform MediaParser API, which Android provides from version 11.
     */
    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.kind) {
            case 21:
                return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Arguments are the ID3 major version and the four frame-ID characters. Kind 25 accepts no
        // frame. Otherwise a v2.3 "COMM" frame (3, 'C', 'O', 'M', 'M') is kept. A v2.2 "COM" frame
        // (2, 'C', 'O', 'M', any fourth value) is also kept, because version 2 skips the
        // last-letter check. A v2.3 "COMX" frame is rejected.
        switch (this.kind) {
            case 25:
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
            default:
                // Mp3Extractor's required frames: COMM and MLLT (any last letter in ID3 v2.2).
                return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2))
                        || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
        }
    }

    // The extension extractors' constructors, as DefaultExtractorsFactory loads them (its loader
    // type is private in media3 1.4.1): kind 23 FLAC (taking flags), others MIDI.
    public Constructor getConstructor() throws ReflectiveOperationException {
        // Class.forName throws ClassNotFoundException when the FLAC or MIDI extension is not on
        // the classpath, and getConstructor throws NoSuchMethodException if the expected signature
        // is absent; both reach the caller as ReflectiveOperationException.
        switch (this.kind) {
            case 23:
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").getConstructor(int.class);
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").getConstructor();
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        // Releases through media3's shared EMPTY reference, which has no session to release,
        // whatever the kind.
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // TextInputLayout's default counter: the text's length, 0 for none.
        return editable != null ? editable.length() : 0;
    }

    /**
     * Kind 3 calls ADSPayIPSActivity.onContinuePay; any other kind calls
     * ADSSubscribePayActivity.doNothing.
     */
    @Override
    public void callback() {
        switch (this.kind) {
            case 3:
                ADSPayIPSActivity.onContinuePay();
                return;
            default:
                ADSSubscribePayActivity.doNothing();
                return;
        }
    }

    /**
     * The input must be an OkHttp ResponseBody; string() reads the whole body into memory and
     * closes it. Its IOException is rethrown as UncheckedIOException because convert declares no
     * checked exception.
     */
    @Override
    public Object convert(Object obj) {
        try {
            return ((ResponseBody) obj).string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override // com.elvatra.ivcs.cloudlive.config.OnCertificateActionListener
    public void onNeedApplyCert(EnvConfig envConfig) {
        // Cloud live asks for a fresh remote-control certificate (its code 11000): it is applied
        // for the current vehicle, as remote control does when no local certificate is found.
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
        // With no current vehicle nothing is requested.
        if (vehicle != null) {
            RemoteProtectManager2.getInstance().applyCertificate(envConfig, vehicle.getVehicleId(), null);
        }
    }

    @Override // com.elvatra.ivcs.cloudlive.audio.OpusAudioEncoder.OnOpusCodecListener
    public void onOpusCodec(byte[] bArr) {
        // Each encoded frame goes straight to CloudLivePreviewActivity for sending, on the thread
        // the encoder calls back on.
        CloudLivePreviewActivity.sendAudioFrame(bArr);
    }

    @Override // com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback.RPAControlCallback
    public void onResponse(int i, byte[] bArr, byte[] bArr2) {
        // The code is logged before any check, so every response leaves a log line. Only code 1
        // with a non-null, non-empty second array hands that array to AdsStartManager; the first
        // array is not read.
        Logger2.INSTANCE.log("", StringFormatter.concat("controlRPA code=", i));
        if (i != 1 || bArr2 == null || bArr2.length == 0) {
            return;
        }
        AdsStartManager.getInstance().setBluetoothData(bArr2);
    }

    @Override // com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter
    public String format(int i) {
        // Every kind formats the number through PickerHelper.formatDisplayedValue.
        int i2 = this.kind;
        return PickerHelper.formatDisplayedValue(i);
    }
}
