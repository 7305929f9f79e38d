// Stands in for the PDF engine's annotation object (used as a type only).
package com.zaltero.sdk.pdf.annots;

public class Annot {
}
