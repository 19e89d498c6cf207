package app.core;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Journaled disk cache in one directory: each key's value is the file "key.0", the "journal" file
 * lists the entries (CLEAN key length / REMOVE key), oldest use first, and trim removes the least
 * recently used entries past maxEntries. A journal written under another version empties the
 * directory on open.
 */
public final class DiskCacheConfig {
    public static final Charset charset = StandardCharsets.US_ASCII;

    public final File directory;
    public final int appVersion;
    public final int valueCount = 1;
    public int maxEntries = 10000;
    public Writer journal;
    /** key to value length, in access order. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    /** Entries with an edit in progress, by key. */
    private final Map<String, DiskCacheEntry2> editing = new HashMap<>();

    /** Where an edit writes when its file can't be opened: everything is dropped. */
    public static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    private DiskCacheConfig(File directory, int appVersion) {
        this.directory = directory;
        this.appVersion = appVersion;
    }

    public static DiskCacheConfig open(File directory, int appVersion) throws IOException {
        DiskCacheConfig cache = new DiskCacheConfig(directory, appVersion);
        File journalFile = new File(directory, "journal");
        if (journalFile.exists()) {
            try {
                cache.readJournal(journalFile);
            } catch (IOException e) {
                // A corrupt or foreign journal starts the cache afresh.
                delete(directory);
                cache.entries.clear();
            }
        }
        directory.mkdirs();
        cache.rewriteJournal(journalFile);
        return cache;
    }

    private void readJournal(File journalFile) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journalFile), charset))) {
            String header = reader.readLine();
            if (!String.valueOf(appVersion).equals(header)) {
                throw new IOException("unexpected journal header: " + header);
            }
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                if (parts.length == 3 && "CLEAN".equals(parts[0])) {
                    entries.put(parts[1], Long.parseLong(parts[2]));
                } else if (parts.length == 2 && "REMOVE".equals(parts[0])) {
                    entries.remove(parts[1]);
                } else {
                    throw new IOException("unexpected journal line: " + line);
                }
            }
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
    }

    private void rewriteJournal(File journalFile) throws IOException {
        File tmp = new File(directory, "journal.tmp");
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), charset))) {
            writer.write(appVersion + "\n");
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                writer.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        if (!tmp.renameTo(journalFile)) {
            throw new IOException("cannot write " + journalFile);
        }
        journal = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), charset));
    }

    /**
     * Starts an edit of key's value; null while another edit of the same key is open. The value is
     * written to "key.0.tmp" and becomes "key.0" when the editor commits.
     */
    public synchronized DiskCacheEditor edit(String key) {
        if (journal == null) {
            throw new IllegalStateException("cache is closed");
        }
        if (editing.containsKey(key)) {
            return null;
        }
        DiskCacheEntry2 entry = new DiskCacheEntry2(this, key);
        entry.readable = entries.containsKey(key);
        DiskCacheEditor editor = new DiskCacheEditor(this, entry);
        entry.editor = editor;
        editing.put(key, entry);
        return editor;
    }

    /**
     * Ends an edit: on success the written file replaces the entry's value and the journal records
     * it; otherwise the written file is dropped.
     */
    public static void completeEdit(DiskCacheConfig cache, DiskCacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskCacheEntry2 entry = (DiskCacheEntry2) editor.target;
            if (entry.editor != editor) {
                throw new IllegalStateException();
            }
            File dirty = entry.getDirtyFile(0);
            if (success && dirty.exists()) {
                File clean = entry.getCleanFile(0);
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot write " + clean);
                }
                long length = clean.length();
                entry.lengths[0] = length;
                entry.readable = true;
                cache.entries.put(entry.key, length);
                cache.journal.write("CLEAN " + entry.key + " " + length + "\n");
                cache.journal.flush();
            } else {
                dirty.delete();
            }
            entry.editor = null;
            cache.editing.remove(entry.key);
        }
    }

    public synchronized boolean remove(String key) throws IOException {
        if (journal == null) {
            throw new IllegalStateException("cache is closed");
        }
        File clean = new File(directory, key + ".0");
        if (clean.exists() && !clean.delete()) {
            throw new IOException("failed to delete " + clean);
        }
        new File(directory, key + ".0.tmp").delete();
        boolean known = entries.remove(key) != null;
        journal.write("REMOVE " + key + "\n");
        return known;
    }

    /**
     * Removes the least recently used entries until at most maxEntries are left.
     */
    public synchronized void trim() throws IOException {
        while (entries.size() > maxEntries) {
            remove(entries.keySet().iterator().next());
        }
    }

    public synchronized void close() throws IOException {
        if (journal == null) {
            return;
        }
        trim();
        journal.close();
        journal = null;
    }

    /**
     * Deletes file and, for a directory, everything under it.
     */
    public static void delete(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("failed to delete " + file);
        }
    }

    /**
     * The stored value of key as an open stream, or null when the cache holds none; reading it
     * counts as a use for trim. The caller closes the snapshot.
     */
    public synchronized Snapshot get(String key) throws IOException {
        if (journal == null) {
            throw new IllegalStateException("cache is closed");
        }
        if (entries.get(key) == null) {
            return null;
        }
        File clean = new File(directory, key + ".0");
        if (!clean.exists()) {
            return null;
        }
        return new Snapshot(new java.io.InputStream[]{new FileInputStream(clean)});
    }

    /**
     * The open value streams of one entry (one per value file).
     */
    public static final class Snapshot implements java.io.Closeable {
        public final java.io.InputStream[] streams;

        public Snapshot(java.io.InputStream[] streams) {
            this.streams = streams;
        }

        @Override
        public void close() {
            for (java.io.InputStream stream : streams) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Closing a read-only file stream has nothing to lose.
                }
            }
        }
    }
}
