/*
 * Carries the three parts of an email as non-null strings fixed at construction; the class only
 * stores and returns them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * The address, subject and text of an email to send.
 */
public final class EmailContent {

    private final String address;

    private final String subject;

    private final String text;

    public EmailContent(String address, String subject, String text) {
        // Each check throws before any field is set, so a null part never produces an instance.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        this.address = address;
        this.subject = subject;
        this.text = text;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }
}
