// Stands in for the PDF engine's date-time record (used as a type only).
package com.zaltero.sdk.common;

public class DateTime {
}
