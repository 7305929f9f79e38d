/*
 * Declares an empty package-private class with no members.
 */
package com.zaltero.sdk.rms;

final class EmptyHolder {}
