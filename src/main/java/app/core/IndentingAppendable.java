/*
 * Appendable wrapper that indents every line of its output by two spaces. It tracks whether the
 * previous write ended with a newline and writes the indent lazily, just before the next
 * character, so the final newline adds no trailing indent.
 */
package app.core;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    /**
     * Starts true, so the very first write is indented.
     */
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            // A null sequence is treated as empty, but an empty write still triggers a pending
            // indent.
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i10, int i11) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // Only the last character of the written range is checked. Example: appending "a\n" then
        // 'b' writes "  a\n  b".
        this.atLineStart = charSequence.length() > 0 && charSequence.charAt(i11 - 1) == '\n';
        this.out.append(charSequence, i10, i11);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // A single newline character arms the indent for the next write.
        this.atLineStart = c == '\n';
        this.out.append(c);
        return this;
    }
}
