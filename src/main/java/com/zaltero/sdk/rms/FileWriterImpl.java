/*
 * Writes blocks into a file opened in "rwd" mode for a FileWriterCallback consumer. If the file
 * cannot be opened, it stays null, so getSize reports 0 and writeBlock returns false.
 */
package com.zaltero.sdk.rms;

import com.zaltero.sdk.common.fxcrt.FileWriterCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

final class FileWriterImpl extends FileWriterCallback {
  private RandomAccessFile file = null;
  
  FileWriterImpl(String path) {
    try {
      // In rwd mode each write reaches the storage device synchronously, and flush adds nothing
      // beyond that.
      this.file = new RandomAccessFile(path, "rwd");
    } catch (FileNotFoundException fileNotFoundException) {
      fileNotFoundException.printStackTrace();
    } 
  }
  
  @Override
  public final int getSize() {
    int size = 0;
    if (this.file != null)
      try {
        // An IOException leaves the reported size at 0.
        size = (int)this.file.length();
      } catch (IOException e) {} 
    return size;
  }
  
  @Override
  public final void release() {
    if (this.file != null)
      try {
        this.file.close();
        // The handle is cleared only after a successful close, so a failed close leaves it set and
        // a later release tries again.
        this.file = null;
      } catch (IOException e) {
        e.printStackTrace();
      }  
  }
  
  @Override
  public final boolean writeBlock(byte[] buffer, int offset, long length) {
    if (this.file == null)
      return false; 
    try {
      // offset positions the file, but bytes always come from the start of buffer: writeBlock(buf,
      // 100, 10) writes buf[0..9] at file positions 100 to 109.
      this.file.seek(offset);
      this.file.write(buffer, 0, (int)length);
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    } 
  }
  
  @Override
  public final boolean flush() {
    return true;
  }
}
