/*
 * Collects byte chunks as a comma-separated run of {"log": ...} JSON objects and hands the text
 * back as bytes. append decodes each chunk and adds a separator before every entry but the first.
 * flush returns the joined bytes, stores them in output and resets the buffer for the next batch.
 */
package app.core;

public final class ByteLogEncoder extends LogEncoder {
    public final StringBuilder buffer;
    public boolean first;

    public ByteLogEncoder(Vector3 vector3) {
        super(vector3);
        this.buffer = new StringBuilder();
        this.first = true;
    }

    @Override
    public final byte[] flush(byte[] bArr) {
        StringBuilder sb = this.buffer;
        byte[] bytes = CryptoUtils.stringToBytes(sb.toString());
        this.output = bytes;
        this.first = true;
        sb.delete(0, sb.length());
        return bytes;
    }

    @Override
    public final void append(byte[] bArr) {
        String text = CryptoUtils.bytesToString(bArr);
        if (this.first) {
            this.first = false;
        } else {
            // After entries "a" and "b" the buffer holds {"log":"a"},{"log":"b"}, with no
            // enclosing brackets.
            this.buffer.append(",");
        }
        // The text is quoted as a JSON string, so quotes in it keep the JSON shape intact.
        kotlin.text.StringsKt.append(this.buffer, "{\"log\":", org.json.JSONObject.quote(text), "}");
    }
}
