/*
 * Checks that PacketReassembler, given each message code's frame length, pulls whole frames out of
 * bytes that arrive in uneven chunks behind leading noise. Two frames are fed in two pieces, then
 * empty feeds drain what is left.
 */
package com.velnovel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.IntPair;
import unnamed.PacketReassembler;

/** The rule the device messages rest on: reassembly of the frames from Bluetooth notifications. */
public class VelnovelFramesTest {

    /**
     * The frame has a fixed two-byte start, the code little-endian in bytes 4 and 5 (8195 gives
     * 0x03 then 0x20), a last byte of 7, and zeros elsewhere.
     */
    private static byte[] frame(int code, int length) {
        byte[] f = new byte[length];
        f[0] = 0x5D;
        f[1] = (byte) 0xEA;
        f[4] = (byte) code;
        f[5] = (byte) (code >> 8);
        f[length - 1] = 7;
        return f;
    }

    @Test
    public void reassemblerSkipsNoiseAndSplitsFrames() {
        PacketReassembler reassembler = new PacketReassembler();
        // Each pair gives a code and its frame length, matching the frames built below.
        reassembler.entries = new IntPair[]{new IntPair(8195, 12), new IntPair(8196, 8)};
        reassembler.buffer = new byte[16];
        byte[] challenge = frame(8195, 12);
        byte[] selfTest = frame(8196, 8);
        // Three noise bytes come first, one of them a lone 0x5D that matches only the first start
        // byte, then the 12-byte frame at offset 3 and the 8-byte frame at 15, for 23 bytes in
        // all.
        byte[] stream = new byte[3 + 12 + 8];
        stream[1] = 0x5D;
        System.arraycopy(challenge, 0, stream, 3, 12);
        System.arraycopy(selfTest, 0, stream, 15, 8);

        // The first 10 bytes end inside the 12-byte frame, so nothing is returned yet.
        assertNull(reassembler.feed(java.util.Arrays.copyOfRange(stream, 0, 10)));
        assertArrayEquals(challenge, reassembler.feed(java.util.Arrays.copyOfRange(stream, 10, 23)));
        assertEquals(8195, reassembler.matchedId);
        // The 8-byte frame arrived whole in the previous chunk, so an empty feed returns it and
        // the next one finds nothing left.
        assertArrayEquals(selfTest, reassembler.feed(new byte[0]));
        assertEquals(8196, reassembler.matchedId);
        assertNull(reassembler.feed(new byte[0]));
    }
}
