/*
 * Decodes received bytes into a Response through ResponseBuilder, using TCP framing when the
 * endpoint's protocol value is 1 and UDP framing otherwise. The builder's constructor parses the
 * header, token, options and payload into its fields. build then hands these to the private
 * Response constructor, which copies them into the inherited Message state. For an empty message,
 * parsing returns early, so only the UDP version is filled in and MID, code, token, options and
 * payload are not read from the bytes. Malformed input is reported as ParseException.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.message;

import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;
import com.huawei.hmsauto.feeler.endpoint.coap.message.component.OptionSet;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.Constants;

public class Response extends Message {
    private final int version;

    private final int code;

    public static class ResponseBuilder {
        private int version;

        private byte[] payload;

        private byte[] token;

        private boolean isEmpty;

        private OptionSet optionSet;

        private int mid;

        private int code;

        public ResponseBuilder(byte[] bytes) throws ParseException {
            if (Endpoint.getInstance().getProtocol() == 1) {
                parseTcpData(bytes);
            } else {
                parseUdpData(bytes);
            }
        }

        /**
         * Expands an option nibble: 13 adds the next byte to 13, 14 reads the next two bytes
         * big-endian and adds 269, 15 is refused, and 0 to 12 stand for themselves. For example,
         * nibble 13 followed by 0x05 gives 18. offset points at the byte just before the extension
         * bytes.
         */
        private int getActValue(int value, byte[] bytes, int offset) throws ParseException {
            switch (value) {
                case LEN_LEVEL_3:
                    throw new ParseException("parse option error, value 15");
                case LEN_LEVEL_2:
                    if (offset + STEP_TWO >= bytes.length) {
                        throw new ParseException("LEVEL_2 parse option error, data length is short.");
                    } else {
                        return ((bytes[offset + STEP_ONE] & MASK_ONE_BYTE) << 8)
                                + (bytes[offset + STEP_TWO] & MASK_ONE_BYTE) + LEN_LEVEL_2_LEN;
                    }
                case LEN_LEVEL_1:
                    if (offset + STEP_ONE >= bytes.length) {
                        throw new ParseException("LEVEL_1 parse option error, data length is short.");
                    } else {
                        return (bytes[offset + STEP_ONE] & MASK_ONE_BYTE) + LEN_LEVEL_1_LEN;
                    }
                default:
                    return value;
            }
        }

        /**
         * Reads options from offset until the 0xFF marker or the end of the data, and with no
         * bytes left, optionSet and payload stay null.
         */
        private void parseOptionsAndPayload(int offset, byte[] bytes) throws ParseException {
            if (bytes.length == offset) {
                return;
            }
            if (bytes.length < offset) {
                throw new ParseException("Options And Payload is incomplete");
            }
            optionSet = new OptionSet();
            byte nextByte = bytes[offset];
            while (nextByte != (byte) MASK_ONE_BYTE) {
                if (bytes.length < (nextByte & MASK_LAST_FOUR_BITS) + offset) {
                    throw new ParseException("parse option error");
                }
                // The first nibble's value, extended if needed, is passed to addOption together
                // with the option's content.
                int startLen = getActValue((nextByte & MASK_TOP_FOUR_BITS) >> HALF_BYTE_SIZE, bytes, offset);
                offset = updateOffset(offset, startLen);

                // The length extension is read after any delta extension bytes, and the extra
                // STEP_ONE then skips the nibble byte itself. For example, 0xD1 0x05 X moves
                // offset onto X with a delta value of 18 and length 1.
                int lengthLen = getActValue(nextByte & MASK_LAST_FOUR_BITS, bytes, offset);
                offset = updateOffset(offset, lengthLen);
                offset = offset + STEP_ONE;

                byte[] content = new byte[lengthLen];
                int nextOffset = offset + lengthLen;
                if (nextOffset <= bytes.length) {
                    System.arraycopy(bytes, offset, content, 0, lengthLen);
                } else {
                    throw new ParseException("parse option length error");
                }
                optionSet.addOption(startLen, content);
                offset = nextOffset;
                // Data that ends right after an option has no marker and no payload, so the
                // payload is left unset.
                if (offset >= bytes.length) {
                    return;
                }
                nextByte = bytes[offset];
            }

            // The marker byte is left out of the length, so a marker with nothing after it gives 0
            // and a null payload, which setPayload turns into an empty array.
            int payloadLen = bytes.length - offset - 1;
            byte[] payloadBytes = null;
            if (payloadLen > 0) {
                payloadBytes = new byte[payloadLen];
                offset = offset + 1;
                if (payloadLen + offset <= bytes.length) {
                    System.arraycopy(bytes, offset, payloadBytes, 0, payloadLen);
                } else {
                    throw new ParseException("parse payload length error");
                }
            }
            withPayload(payloadBytes);
        }

        /**
         * TCP framing carries no version or MID here, so both stay 0 in the built Response.
         */
        private void parseTcpData(byte[] bytes) throws ParseException {
            if (bytes == null || bytes.length <= 0) {
                throw new ParseException("bytes is empty");
            }
            // startOffset is the index of the code byte: 1 normally, and 2, 3 or 5 when the length
            // nibble is 13, 14 or 15 and one, two or four extension bytes follow.
            int startOffset = TCP_BASE_HEAD_LENGTH - STEP_ONE;
            int lengthValue = (bytes[0] >> HALF_BYTE_SIZE) & MASK_LAST_FOUR_BITS;
            int tokenLength = bytes[0] & MASK_LAST_FOUR_BITS;
            if (tokenLength > MAX_TOKEN_LEN) {
                throw new ParseException("tokenLength has error");
            }
            switch (lengthValue) {
                case LEN_LEVEL_1:
                    startOffset = TCP_BASE_HEAD_LENGTH;
                    break;
                case LEN_LEVEL_2:
                    startOffset = TCP_BASE_HEAD_LENGTH + STEP_ONE;
                    break;
                case LEN_LEVEL_3:
                    startOffset = TCP_BASE_HEAD_LENGTH + STEP_TWO + STEP_ONE;
                    break;
                default:
                    break;
            }
            if (bytes.length <= startOffset) {
                throw new ParseException("data not has code");
            }
            // Code 0 marks an empty message, and nothing after it is read.
            if (bytes[startOffset] == 0) {
                isEmptyMessage(true);
                return;
            }
            this.code = Constants.Code.valueOf(bytes[startOffset]);
            int offset = startOffset + 1;
            if (!(bytes.length >= offset + tokenLength)) {
                throw new ParseException("parse token error");
            }
            token = new byte[tokenLength];
            System.arraycopy(bytes, offset, token, 0, tokenLength);
            offset = offset + tokenLength;
            // Length nibble 0 means no options or payload follow the token.
            if (lengthValue == 0) {
                return;
            }
            parseOptionsAndPayload(offset, bytes);
        }

        private void parseUdpData(byte[] bytes) throws ParseException {
            if (bytes == null || bytes.length < UDP_BASE_HEAD_LENGTH) {
                throw new ParseException("bytes is incomplete");
            }
            withVersion(bytes[0] >> UDP_VERSION_OFFSET & MASK_TWO_BITS);

            int tokenLength = bytes[0] & MASK_LAST_FOUR_BITS;
            // Only a bare four-byte header with code 0 counts as empty, and by then the version is
            // set but the MID is not read.
            if (bytes[STEP_ONE] == 0 && bytes.length == UDP_BASE_HEAD_LENGTH) {
                isEmptyMessage(true);
                return;
            }
            this.code = Constants.Code.valueOf(bytes[STEP_ONE]);

            // The MID is the big-endian value of bytes 2 and 3, so 0x12 0x34 gives 4660.
            withMid(((bytes[STEP_TWO] & MASK_ONE_BYTE) << BYTE_SIZE) | ((bytes[STEP_TWO + STEP_ONE] & MASK_ONE_BYTE)));

            int offset = UDP_BASE_HEAD_LENGTH;
            // The token starts right after the four-byte header, and its length is the low nibble
            // of byte 0.
            if (bytes.length >= offset + tokenLength) {
                token = new byte[tokenLength];
                System.arraycopy(bytes, offset, token, 0, tokenLength);
                withToken(token);
                offset = offset + tokenLength;
                parseOptionsAndPayload(offset, bytes);
            } else {
                throw new ParseException("parse token error");
            }
        }

        private int updateOffset(int offset, int value) {
            // Mirrors getActValue: values of 269 or more consumed two extension bytes, 13 or more
            // one.
            if (value >= LEN_LEVEL_2_LEN) {
                offset = offset + STEP_TWO;
            } else if (value >= LEN_LEVEL_1_LEN) {
                offset = offset + STEP_ONE;
            }
            return offset;
        }

        public ResponseBuilder withVersion(int version) {
            this.version = version;
            return this;
        }

        public ResponseBuilder withToken(byte[] token) {
            this.token = token;
            return this;
        }

        public ResponseBuilder withPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public ResponseBuilder withMid(int mid) {
            this.mid = mid;
            return this;
        }

        public ResponseBuilder isEmptyMessage(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }

    private Response(ResponseBuilder builder) {
        // setMID runs on a fresh object with no cached bytes, so the encoded-bytes check cannot
        // fire, and builder.mid is either 0 or built from two bytes, keeping it within 0 to 65535.
        setMID(builder.mid);
        this.version = builder.version;
        this.code = builder.code;

        // An empty message keeps the inherited defaults: an eight-zero-byte token, options created
        // on first use and an empty payload.
        if (builder.isEmpty) {
            setEmptyMessage(true);
        } else {
            setEmptyMessage(false);
            setToken(builder.token);
            setOptions(builder.optionSet);
            setPayload(builder.payload);
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public byte[] getToken() {
        // Returns the inherited token field, which holds the parsed token or, for an empty
        // message, the default eight zero bytes.
        return token;
    }

    public int getVersion() {
        return version;
    }
}
