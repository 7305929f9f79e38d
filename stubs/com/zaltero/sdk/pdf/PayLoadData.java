// Stands in for the PDF engine's payload-document record (PDF 2.0 unencrypted wrapper).
package com.zaltero.sdk.pdf;

public class PayLoadData {
    private final String crypto_filter;
    private final String description;
    private final float version;

    public PayLoadData(String crypto_filter, String description, float version) {
        this.crypto_filter = crypto_filter;
        this.description = description;
        this.version = version;
    }

    public String getCrypto_filter() {
        return crypto_filter;
    }

    public String getDescription() {
        return description;
    }

    public float getVersion() {
        return version;
    }
}
