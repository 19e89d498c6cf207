/*
 * Collects recipients, subject, body, attachment URIs, link objects and a private flag through a
 * Builder. WeApiChannel.sendMail reads each field into its own JSON key. In the Builder, add
 * methods append to arrays that start empty, and set methods replace a whole array. An add call
 * made after a set call appends to the array that was just set.
 */
package com.huawei.works.share.channel;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Immutable snapshot of the mail fields; it copies the builder's arrays, so later builder calls
 * do not change a built instance.
 */
public class MailArgs implements IArgs {
    /**
     * Each array field is null only when the matching builder setter was given null; otherwise it
     * holds a copy, which may be empty.
     */
    private JSONArray mailTo;
    private JSONArray cc;
    private JSONArray bcc;
    private String subject;
    private String text;
    private JSONArray attachments;
    private JSONArray oneBoxLinks;
    private boolean privateMail;

    private MailArgs(Builder builder) {
        this.mailTo = copyOf(builder.mailTo);
        this.cc = copyOf(builder.cc);
        this.bcc = copyOf(builder.bcc);
        this.subject = builder.subject;
        this.text = builder.text;
        this.attachments = copyOf(builder.attachments);
        this.oneBoxLinks = copyOf(builder.oneBoxLinks);
        this.privateMail = builder.privateMail;
    }

    /**
     * Makes a shallow copy: opt(i) hands over the same element objects, so JSONObject links stay
     * shared with the builder. A null source stays null rather than becoming an empty array. For
     * example, a source of ["a","b"] gives a new array ["a","b"].
     */
    private static JSONArray copyOf(JSONArray source) {
        if (source == null) {
            return null;
        }
        JSONArray copy = new JSONArray();
        for (int i = 0; i < source.length(); i++) {
            copy.put(source.opt(i));
        }
        return copy;
    }

    public JSONArray getAttachments() {
        return attachments;
    }

    public JSONArray getBcc() {
        return bcc;
    }

    public JSONArray getCc() {
        return cc;
    }

    public JSONArray getMailTo() {
        return mailTo;
    }

    public JSONArray getOneBoxLinks() {
        return oneBoxLinks;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public boolean isPrivateMail() {
        return privateMail;
    }

    /**
     * Returns true for every instance, even one with no recipients, so no field is required.
     */
    @Override
    public boolean checkArgs() {
        return true;
    }

    public static class Builder {
        /**
         * The arrays start empty so add methods can append without a null check, and build yields
         * empty arrays rather than null when nothing was added.
         */
        private JSONArray mailTo = new JSONArray();
        private JSONArray cc = new JSONArray();
        private JSONArray bcc = new JSONArray();
        private String subject;
        private String text;
        private JSONArray attachments = new JSONArray();
        private JSONArray oneBoxLinks = new JSONArray();
        private boolean privateMail;

        /**
         * A null varargs array is ignored. Order is kept across calls: addMailTo("a","b") followed
         * by addMailTo("c") gives ["a","b","c"].
         */
        public Builder addMailTo(String... mailsTo) {
            if (mailsTo == null) {
                return this;
            }
            for (String mail : mailsTo) {
                this.mailTo.put(mail);
            }
            return this;
        }

        public Builder addCc(String... ccs) {
            if (ccs == null) {
                return this;
            }
            for (String cc : ccs) {
                this.cc.put(cc);
            }
            return this;
        }

        public Builder addBcc(String... bccs) {
            if (bccs == null) {
                return this;
            }
            for (String bcc : bccs) {
                this.bcc.put(bcc);
            }
            return this;
        }

        /**
         * @param attachments 文件列表
         */
        public Builder addAttachments(Uri... attachments) {
            if (attachments == null) {
                return this;
            }
            // Uri objects are stored as objects in the array; they are not converted to strings
            // here.
            for (Uri attachment : attachments) {
                this.attachments.put(attachment);
            }
            return this;
        }

        /**
         * @param oneBoxLinks 文件列表
         */
        public Builder addOneBoxLinks(JSONObject... oneBoxLinks) {
            if (oneBoxLinks == null) {
                return this;
            }
            for (JSONObject oneBoxLink : oneBoxLinks) {
                this.oneBoxLinks.put(oneBoxLink);
            }
            return this;
        }


        /**
         * Replaces the whole array and drops any earlier addMailTo entries. Later addMailTo calls
         * append into the caller's own array until build copies it. After passing null, addMailTo
         * would dereference null, so call it again only after setting a non-null array.
         */
        public Builder setMailTo(JSONArray mailTo) {
            this.mailTo = mailTo;
            return this;
        }

        public Builder setCc(JSONArray cc) {
            this.cc = cc;
            return this;
        }

        public Builder setBcc(JSONArray bcc) {
            this.bcc = bcc;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * @param sendMultiple 文件列表
         */
        public Builder setAttachments(JSONArray sendMultiple) {
            this.attachments = sendMultiple;
            return this;
        }

        public Builder setOneBoxLinks(JSONArray oneBoxLinks) {
            this.oneBoxLinks = oneBoxLinks;
            return this;
        }

        /**
         * The flag defaults to false when this is never called.
         */
        public Builder setPrivateMail(boolean privateMail) {
            this.privateMail = privateMail;
            return this;
        }

        /**
         * Each call makes fresh copies, so one builder can produce several independent instances.
         */
        public MailArgs build() {
            return new MailArgs(this);
        }

    }
}
