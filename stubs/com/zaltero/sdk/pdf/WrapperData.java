// Stands in for the PDF engine's wrapper-document record.
package com.zaltero.sdk.pdf;

public class WrapperData {
    private final String type;

    public WrapperData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
