// Stands in for the PDF engine's page object (used as a type only).
package com.zaltero.sdk.pdf;

public class PDFPage {
}
