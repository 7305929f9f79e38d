/*
 * Serves read requests from either an in-memory copy of bytes or a read-only file, and caps the
 * visible size at maxSize. readBlock checks each request against the capped size from getSize
 * before copying. After release drops the array and closes the file, getSize returns 0 and every
 * read fails.
 */
package com.zaltero.sdk.rms;

import com.zaltero.sdk.common.fxcrt.FileReaderCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

final class MemoryFileReader extends FileReaderCallback {
  private byte[] data = null;
  
  private RandomAccessFile file = null;
  
  private int maxSize;
  
  MemoryFileReader(String path, int maxSize) {
    this.maxSize = maxSize;
    try {
      this.file = new RandomAccessFile(path, "r");
    } catch (FileNotFoundException fileNotFoundException) {
      fileNotFoundException.printStackTrace();
    } 
  }
  
  MemoryFileReader(byte[] bytes, int maxSize) {
    this.maxSize = maxSize;
    // The caller's array is copied, so later changes to it do not affect reads.
    this.data = new byte[bytes.length];
    System.arraycopy(bytes, 0, this.data, 0, bytes.length);
  }
  
  @Override
  public final int getSize() {
    int size = 0;
    if (this.data != null) {
      size = this.data.length;
    } else {
      if (this.file != null)
        try {
          size = (int)this.file.length();
        } catch (IOException e) {} 
    } 
    // For example, 500 bytes with maxSize 256 gives 256, so reads reaching past offset 255 are
    // refused.
    return (this.maxSize <= size) ? this.maxSize : size;
  }
  
  @Override
  public final boolean readBlock(byte[] buffer, int offset, long length) {
    int size = getSize();
    // With size 100, offset 90 and length 10 pass, but length 11 fails because 101 > 100; a zero
    // length is always refused.
    if (offset >= 0 && offset < size && length > 0L && length <= size && (offset + length) <= size) {
      if (this.data == null && this.file == null)
        return false; 
      if (this.data != null) {
        // Bytes land at buffer[0] onward; offset only selects the source position.
        System.arraycopy(this.data, offset, buffer, 0, (int)length);
        return true;
      } 
      if (this.file != null)
        try {
          this.file.seek(offset);
          this.file.read(buffer, 0, (int)length);
          return true;
        } catch (IOException e) {
          return false;
        }  
      return true;
    } 
    return false;
  }
  
  @Override
  public final void release() {
    this.data = null;
    if (this.file != null)
      try {
        this.file.close();
        this.file = null;
      } catch (IOException e) {
        e.printStackTrace();
      }  
  }
}
