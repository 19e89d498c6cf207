/*
 * Two-argument consumer whose behavior is fixed by kind. Kinds 0 to 5 copy a value into one field
 * of a submit-info entity, 6 closes a client operator for a key, 7 and 8 release a publisher or
 * scanner, and 9 validates a telemetry attribute key and value. Any other kind appends to a
 * StringJoiner. The argument types must match the kind, or a ClassCastException is thrown.
 */
package app.core;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseServerSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher.IPublisher;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.IScanner;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;

import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import io.opentelemetry.api.common.AttributeKey;

public final class SubmitInfoSetter implements BiConsumer {
    public final int kind;

    public SubmitInfoSetter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        // z stays false unless the key passes every check in case 9.
        boolean z = false;
        switch (kind) {
            case 0:
                ((ItemEntity.SubmitInfo) obj).setPreviewVideoFileId((String) obj2);
                return;
            case 1:
                ((ItemEntity.SubmitInfo) obj).setPreviewVideoTime((Long) obj2);
                return;
            case 2:
                ((ItemEntity.SubmitInfo) obj).setThumbnailFileId((String) obj2);
                return;
            case 3:
                ((ItemEntity.SubmitInfo) obj).setThumbnailTime((Long) obj2);
                return;
            case 4:
                ((ItemEntity.SubmitInfo) obj).setVideoFileId((String) obj2);
                return;
            case 5:
                ((ItemEntity.SubmitInfo) obj).setVideoTime((Long) obj2);
                return;
            case 6:
                BaseServerSocket.invokeCloseOperator((String) obj, (ClientOperator) obj2);
                return;
            case 7:
                ((IPublisher) obj2).release();
                return;
            case 8:
                ((IScanner) obj2).release();
                return;
            case 9:
                // The key must be 1 to 255 printable ASCII characters
                TelemetryAttributeKey marker3 = (TelemetryAttributeKey) obj;
                AttributeKey attributeKey = (AttributeKey) marker3;
                // An empty key skips all checks and leaves z false.
                if (!attributeKey.getKey().isEmpty()) {
                    String str = attributeKey.getKey();
                    // A key longer than 255 characters, for example 256, never enters the loop, so
                    // z stays false.
                    if (str.length() <= 255) {
                        int i = 0;
                        while (true) {
                            if (i < str.length()) {
                                char charAt = str.charAt(i);
                                // Characters from space (32) through tilde (126) pass, so
                                // "car.speed" passes; a tab or a non-ASCII letter breaks the loop
                                // with z still false.
                                if (charAt >= ' ' && charAt <= '~') {
                                    i++;
                                } else {
                                    break;
                                }
                            } else {
                                // Reached only after every character has passed.
                                z = true;
                                break;
                            }
                        }
                    }
                }
                LoadingHelper.checkArgument("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.", z);
                // The value is checked here only for null; a null value throws
                // NullPointerException with this message.
                Objects.requireNonNull(obj2, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                return;
            default:
                StringJoiner joiner = (StringJoiner) obj;
                CharSequence charSequence = (CharSequence) obj2;
                // obj must be a StringJoiner and obj2 a CharSequence, which add appends after the
                // joiner's delimiter.
                joiner.add(charSequence);
                return;
        }
    }
}
