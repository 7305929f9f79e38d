/*
 * Plain JUnit tests of the rms file helpers in a temporary folder: unique file names, recursive
 * delete, file copy, a size-capped reader over bytes or a file, and a writer that writes blocks at
 * given offsets.
 */
package com.zaltero.sdk.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class RmsFilesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void uniqueFileNameCountsUpPastTakenNames() throws Exception {
        // The folder name contains a dot, so the extension has to come from the file name and not
        // from the whole path; the "report" case below checks this.
        File dir = tmp.newFolder("com.app");
        String a = dir + "/a.pdf";
        assertEquals(a, FileUtils.uniqueFileName(a));
        new File(a).createNewFile();
        // A taken name gets (1) before the extension, and once a(1) is also taken the counter
        // moves on to 2.
        assertEquals(dir + "/a(1).pdf", FileUtils.uniqueFileName(a));
        new File(dir, "a(1).pdf").createNewFile();
        assertEquals(dir + "/a(2).pdf", FileUtils.uniqueFileName(a));
        new File(dir, "a(x).pdf").createNewFile();
        // A bracketed part that is not a number, whether letters or empty, is not read as a
        // counter, so (1) is appended after it.
        assertEquals(dir + "/a(x)(1).pdf", FileUtils.uniqueFileName(dir + "/a(x).pdf"));
        new File(dir, "a().pdf").createNewFile(); // an empty counter
        assertEquals(dir + "/a()(1).pdf", FileUtils.uniqueFileName(dir + "/a().pdf"));
        // A name without an extension, in a folder whose name has a dot.
        new File(dir, "report").createNewFile();
        // With no extension the counter goes at the end, and the dot in com.app is not mistaken
        // for an extension.
        assertEquals(dir + "/report(1)", FileUtils.uniqueFileName(dir + "/report"));
    }

    @Test
    public void deleteRemovesFilesAndTrees() throws Exception {
        File f = tmp.newFile("f.txt");
        FileUtils.delete(f.getPath());
        assertFalse(f.exists());
        File dir = tmp.newFolder("d");
        new File(dir, "sub").mkdir();
        new File(dir, "sub/x").createNewFile();
        new File(dir, "y").createNewFile();
        FileUtils.delete(dir.getPath());
        assertFalse(dir.exists());
        FileUtils.delete(dir.getPath()); // a missing path is a no-op
    }

    @Test
    public void copyFileCopiesAllBytesOrFails() throws Exception {
        byte[] data = new byte[200_000];
        // 200,000 patterned bytes, so the byte comparison catches a copy that drops, repeats or
        // reorders any chunk.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        File src = tmp.newFile("src");
        Files.write(src.toPath(), data);
        File dst = new File(tmp.getRoot(), "dst");
        assertTrue(FileUtils.copyFile(src, dst));
        assertArrayEquals(data, Files.readAllBytes(dst.toPath()));
        // A missing source gives false instead of an exception.
        assertFalse(FileUtils.copyFile(new File(tmp.getRoot(), "missing"), dst));
    }

    @Test
    public void memoryFileReaderReadsWithinTheCappedSize() throws Exception {
        byte[] data = "0123456789".getBytes("US-ASCII");
        File f = tmp.newFile("r");
        Files.write(f.toPath(), data);
        for (MemoryFileReader r : new MemoryFileReader[] {
                new MemoryFileReader(data, 6), new MemoryFileReader(f.getPath(), 6) }) {
            assertEquals(6, r.getSize());
            byte[] buf = new byte[4];
            // Four bytes from offset 2 are "2345", which end at 6, just inside the cap.
            assertTrue(r.readBlock(buf, 2, 4));
            assertArrayEquals("2345".getBytes("US-ASCII"), buf);
            // 3 + 4 = 7 goes beyond the cap of 6.
            assertFalse(r.readBlock(buf, 3, 4)); // past the cap
            // A negative offset and a zero size are both refused.
            assertFalse(r.readBlock(buf, -1, 2));
            assertFalse(r.readBlock(buf, 0, 0));
            // After release the size is 0 and every read fails.
            r.release();
            assertEquals(0, r.getSize());
            assertFalse(r.readBlock(buf, 0, 1));
        }
        // A cap larger than the data leaves the real size of 10, and a missing file gives 0.
        assertEquals(10, new MemoryFileReader(data, 100).getSize());
        assertEquals(0, new MemoryFileReader(tmp.getRoot() + "/none", 100).getSize());
    }

    @Test
    public void fileWriterWritesBlocksAtTheirOffsets() throws Exception {
        File f = new File(tmp.getRoot(), "w");
        FileWriterImpl w = new FileWriterImpl(f.getPath());
        // The block at offset 6 is written before bytes 0 to 5 exist; the later block fills the
        // gap, giving 11 bytes that read "hello world".
        assertTrue(w.writeBlock("world".getBytes("US-ASCII"), 6, 5));
        assertTrue(w.writeBlock("hello ".getBytes("US-ASCII"), 0, 6));
        assertEquals(11, w.getSize());
        w.release();
        assertEquals("hello world", new String(Files.readAllBytes(f.toPath()), "US-ASCII"));
        // A path under a missing folder does not throw in the constructor; it gives a writer of
        // size 0 whose writes fail.
        FileWriterImpl bad = new FileWriterImpl(tmp.getRoot() + "/no/such/dir/w");
        assertEquals(0, bad.getSize());
        assertFalse(bad.writeBlock(new byte[1], 0, 1));
    }
}
