/*
 * Records H.264 video into an MP4 file from YUV camera frames, with an AAC audio path fed from the
 * microphone. Callers push frames with queueFrame into a small queue, and startEncoding sets up
 * the muxer and the video codec. A recorder thread then calls encode over and over: it waits on a
 * latch while the queue is empty, converts one frame to the codec's color layout, submits it and
 * drains one output buffer into the muxer. Timestamps come from a frame counter, the muxer starts
 * once the video output format is known, and the thread stops itself after maxDuration
 * milliseconds. stopEncoding and abortEncoding take this object's monitor, the same one encode
 * holds while it uses the codec.
 */
package ai.advance.common.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.YuvImage;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoRecorder {
    private int bitRate = 1000000;              // 1Mbps
    private int configuredFrameRate = 30;
    /**
     * Starts at the configured rate, but the constructor replaces it with 18 or 30 based on
     * available memory. It drives only presentation timestamps; the codec is configured with
     * configuredFrameRate.
     */
    int frameRate = configuredFrameRate;
    int width;
    int height;
    int audioSampleRate = 8000;
    /**
     * In milliseconds: the recorder thread compares it with elapsed wall-clock time.
     */
    int maxDuration;
    int orientation;

    /**
     * Counts frames that queueFrame discarded because the queue was full.
     */
    private int droppedFrames = 0;

    /**
     * Null when the microphone permission is missing or the record failed to initialize.
     */
    AudioRecord audioRecord;

    /**
     * Sized as width*height*3/2 on the first frame and reused while the frame size stays the same.
     */
    byte yuvBuffer[];
    private long startTime;
    private Context context;

    File outputFile;
    MediaCodec videoCodec;
    MediaCodec audioCodec;
    MediaMuxer muxer;
    Integer videoTrackIndex;
    Integer audioTrackIndex;
    private static final String videoMimeType = "video/avc";
    int videoFrameIndex;
    int audioFrameIndex;
    /**
     * Volatile because the caller's thread writes these flags and the recorder thread reads them.
     */
    volatile boolean encoding;
    volatile boolean aborted;
    volatile boolean stopping;
    /**
     * Frames waiting for encode; queueFrame keeps this queue to at most three frames.
     */
    ConcurrentLinkedQueue<YuvImage> frameQueue = new ConcurrentLinkedQueue<>();
    ConcurrentLinkedQueue<byte[]> audioQueue = new ConcurrentLinkedQueue<>();
    /**
     * Guards the creation of frameLatch in encode and its count-down in stopEncoding and
     * abortEncoding.
     */
    final Object encodeLock = new Object();
    final Object lock = new Object();
    /**
     * The recorder thread waits on this latch when no frame is queued; queueFrame, stopEncoding
     * and abortEncoding count it down to wake the thread.
     */
    CountDownLatch frameLatch;
    volatile boolean audioEos;

    /**
     * One of the formats accepted by VideoRecorderUtil, or 0 when the encoder lists none of them.
     */
    int colorFormat;
    static final int encodeFlag = MediaCodec.CONFIGURE_FLAG_ENCODE;
    static final int keyFrameFlag = MediaCodec.BUFFER_FLAG_KEY_FRAME;

    @SuppressLint("MissingPermission")
    public VideoRecorder(Context context) {
        this.context = context;
        // Audio capture is set up here, before any encoding starts.
        audioRecord = AudioRecorder.createRecord(context);
        adjustFrameRate(context);
    }

    private long frameTimeUs(long frameIndex) {
        // Gives evenly spaced timestamps in microseconds from the frame counter. For example,
        // frame 45 at 30 fps gives 1000000*45/30 = 1500000 us (1.5 s); at 18 fps the same frame
        // falls at 2500000 us.
        return 1000000 * frameIndex / frameRate;
    }

    private ByteBuffer getOutputBuffer2(MediaType mediaType, int outIndex) {
        MediaCodec codec = (mediaType == MediaType.VideoType) ? videoCodec : audioCodec;
        return codec.getOutputBuffer(outIndex);
    }

    private byte[] convertFrame(int frameWidth, int frameHeight, YuvImage frame) {
        // A colorFormat of 0, meaning no supported format was found, also takes the planar path.
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
            return swapUvPlanes(frameWidth, frameHeight, frame);
        } else { // Assumed to be COLOR_FormatYUV420Planar
            return convertToPlanar(frameWidth, frameHeight, frame);
        }
    }

    public synchronized void abortEncoding() {
        // Cleared first so that encode, which checks this flag under the same monitor, will not
        // touch the codecs after they are released.
        encoding = false;

        if (outputFile != null) {
            // The partial file is deleted even when the codecs were never set up.
            outputFile.delete();
            outputFile = null;
        }

        if (videoCodec == null || muxer == null) {
            return;
        }
        releaseCodecs();

        // Together with the fresh empty queues below, these flags make encode return at its early
        // checks instead of polling further.
        stopping = true;
        aborted = true;
        frameQueue = new ConcurrentLinkedQueue<>();
        audioQueue = new ConcurrentLinkedQueue<>();

        synchronized (encodeLock) {
            // Wakes the recorder thread if it is blocked in encode waiting for a frame.
            if (frameLatch != null && frameLatch.getCount() > 0) {
                frameLatch.countDown();
            }
        }

    }

    public void encode() {
        long t1 = System.currentTimeMillis();
        if (!encoding) {
            return;
        }
        if (stopping && frameQueue.size() == 0) {
            return;
        }

        YuvImage poll = frameQueue.poll();
        if (poll == null) {
            // The latch is created and published under encodeLock, then counted down at once if a
            // frame arrived or encoding ended since the poll above. This way a wake-up sent in
            // between is not lost.
            CountDownLatch latch;
            synchronized (encodeLock) {
                latch = new CountDownLatch(1);
                frameLatch = latch;
                if (!encoding || stopping || !frameQueue.isEmpty()) {
                    latch.countDown();
                }
            }
            try {
                // Blocks until queueFrame delivers a frame or a stop or abort wakes the thread; a
                // wake-up with nothing queued makes the second poll return null.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            poll = frameQueue.poll();
        }

        if (poll == null) {
            return;
        }

        long t2 = System.currentTimeMillis();

        long t3 = System.currentTimeMillis();

        // Converted outside the monitor. The result is the shared yuvBuffer, which is copied into
        // the codec's input buffer below.
        byte[] frame = convertFrame(width, height, poll);

        synchronized (this) {
            // Re-checked under the monitor because stopEncoding or abortEncoding may have released
            // the codecs during the conversion.
            if (!encoding) {
                return;
            }
            t2 = System.currentTimeMillis();
            int inIndex = videoCodec.dequeueInputBuffer(1000 * 200);    // 200ms timeout
            long ptsUsec = frameTimeUs(videoFrameIndex);

            // If no input buffer frees up within the timeout, the frame is dropped and the counter
            // is not advanced, so timestamps stay evenly spaced.
            if (inIndex >= 0) {
                ByteBuffer buffer = getInputBuffer2(MediaType.VideoType, inIndex);
                buffer.clear();
                buffer.put(frame);
                videoCodec.queueInputBuffer(inIndex, 0, frame.length, ptsUsec, 0);
                videoFrameIndex++;
            }

            MediaCodec.BufferInfo buffInfo = new MediaCodec.BufferInfo();
            // At most one output buffer is drained per call; any further encoded data waits for
            // later calls.
            int outIndex = videoCodec.dequeueOutputBuffer(buffInfo, 1000 * 200);    // 200ms timeout

            switch (outIndex) {
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                    MediaFormat newFormat = videoCodec.getOutputFormat();
                    // Adds the video track and starts the muxer; output samples are written only
                    // after this has set videoTrackIndex.
                    addTrack(MediaType.VideoType, newFormat);
                }
                break;
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    return;
                default: {
                    if (outIndex < 0) {
                        return;
                    }

                    ByteBuffer buffer = getOutputBuffer2(MediaType.VideoType, outIndex);
                    if (buffer == null) {
                        return;
                    }
                    // Narrows the buffer to the encoded bytes the codec reported.
                    buffer.position(buffInfo.offset);
                    buffer.limit(buffInfo.offset + buffInfo.size);

                    if (videoTrackIndex != null) {
                        t3 = System.currentTimeMillis();
                        muxer.writeSampleData(videoTrackIndex, buffer, buffInfo);
                    }

                    // Returning the buffer lets the codec reuse it; it is released whether or not
                    // a track existed to write to.
                    videoCodec.releaseOutputBuffer(outIndex, false);
                }
            }
        }

    }

    public void encodeAudioData(byte[] data) {
        // Each array is queued as is, and runAudioEncoder allocates a new array per read, so
        // queued data is not overwritten.
        audioQueue.add(data);
    }


    public int getYUVImageSize() {
        return frameQueue.size();
    }

    public boolean isEncodingStarted() {
        return encoding;
    }

    public void queueFrame(YuvImage frame) {
        if (!encoding) {
            return;
        }
        long t1 = System.currentTimeMillis();

        // Keeps at most three frames: with three queued, the oldest is removed and the new one
        // added. A slow encoder therefore sees recent frames instead of a growing backlog.
        if (frameQueue.size() > 2) {
            frameQueue.poll();
            droppedFrames++;
        }
        frameQueue.add(frame);

        // Wakes encode if it is waiting on an empty queue.
        if (frameLatch != null && frameLatch.getCount() > 0) {
            frameLatch.countDown();
        }
    }


    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setFrameRate(int frameRate) {
        // Changes only the codec's configured frame rate; timestamps keep using frameRate.
        this.configuredFrameRate = frameRate;
    }

    public void setVideoRotation(int rotation) {
        // startEncoding reads this as the muxer's orientation hint, so it must be set before
        // starting.
        this.orientation = rotation;
    }


    /**
     * Order matters: the muxer is created first, then the encoder. Any failure releases what was
     * made and returns without setting encoding, so no thread starts. A configure or start failure
     * is rethrown after cleanup.
     */
    public void startEncoding(int width, int height, int maxDuration, File outputFile) {
        this.width = width;
        this.height = height;
        this.maxDuration = maxDuration;
        this.outputFile = outputFile;
        videoFrameIndex = 0;
        stopping = false;
        // Removes an earlier file at the same path so the muxer writes a fresh one.
        if (outputFile.exists()) {
            this.outputFile.delete();
        }

        try {
            this.muxer = new MediaMuxer(this.outputFile.getCanonicalPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The orientation hint has to be given before the muxer starts.
            this.muxer.setOrientationHint(this.orientation);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        MediaCodecInfo videoCodecInfo = VideoRecorderUtil.findEncoder(videoMimeType);
        if (videoCodecInfo == null) {
            muxer.release();
            muxer = null;
            return;
        }

        colorFormat = VideoRecorderUtil.findColorFormat(videoCodecInfo, videoMimeType);

        try {
            videoCodec = MediaCodec.createByCodecName(videoCodecInfo.getName());
        } catch (Exception e) {
            muxer.release();
            muxer = null;
            return;
        }
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(videoMimeType, width, height);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, configuredFrameRate);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        // Requests a key frame about once per second.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        try {
            videoCodec.configure(mediaFormat, null, null, VideoRecorder.encodeFlag);
            videoCodec.start();
        } catch (RuntimeException e) {
            videoCodec.release();
            videoCodec = null;
            muxer.release();
            muxer = null;
            throw e;
        }

        // Set before the thread starts, because the thread's loop runs only while this is true.
        encoding = true;

        //start to encode video data
        recorderThread = new RecorderThread();
        recorderThread.start();
    }

    private RecorderThread recorderThread;

    class RecorderThread extends Thread {
        RecorderThread() {
            super("liveness_video_recorder_thread");
        }

        @Override
        public void run() {
            startTime = System.currentTimeMillis();
            while (encoding) {
                try {
                    // Exceptions from one step are swallowed, so the loop keeps running until
                    // encoding is cleared.
                    encode();
                } catch (Exception e) {
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                // Ends recording once maxDuration milliseconds have passed since the thread
                // started; stopEncoding clears encoding, so the loop then exits.
                if (timeUsed >= maxDuration) {
                    stopEncoding();
                }
            }
            super.run();
        }
    }

    public synchronized void stopEncoding() {
        // A second call returns here, as does a call that comes after an abort.
        if (!encoding) {
            return;
        }
        encoding = false;

        if (videoCodec != null && muxer != null) {
            stopping = true;
            synchronized (encodeLock) {
                if (frameLatch != null && frameLatch.getCount() > 0) {
                    frameLatch.countDown();
                }
            }
        }
        // Runs even if the codecs were never set up, because releaseCodecs skips null ones.
        releaseCodecs();
    }

    private void runAudioEncoder() {
        audioCodec.start();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        audioEos = false;
        long totalSize = 0L;
        long audioTime = 0L;

        while (encoding) {
            // A fresh array per read lets each queued chunk keep its own data; only reads that
            // fill the whole buffer are queued.
            int bufferSize = AudioRecorder.getBufferSize();
            byte[] buffer = new byte[bufferSize];
            if (audioRecord.read(buffer, 0, bufferSize) == bufferSize) {
                encodeAudioData(buffer);
            }

            byte[] pcmData = audioQueue.poll();//poll pcm audio data, return and remove audio data
            if (pcmData == null) {
                try {
                    // A brief pause so the loop does not spin while no PCM data is ready.
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            final int timeoutUs = 10000;
            int inputBuffIndex = audioCodec.dequeueInputBuffer(timeoutUs);
            if (inputBuffIndex >= 0) {
                ByteBuffer inputBuffer = getInputBuffer2(MediaType.AudioType, inputBuffIndex);
                inputBuffer.clear();
                inputBuffer.limit(pcmData.length);
                inputBuffer.put(pcmData);
                totalSize += pcmData.length;

                // When encoding was cleared during this pass, the chunk is sent with the
                // end-of-stream flag.
                if (encoding) {
                    audioCodec.queueInputBuffer(inputBuffIndex, 0, pcmData.length, audioTime, 0);
                } else {
                    audioEos = true;
                    audioCodec.queueInputBuffer(inputBuffIndex, 0, pcmData.length, audioTime, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                audioTime = pcmData.length * totalSize * 1000L * 1000L / audioSampleRate / 2;
                audioFrameIndex++;
            }

            MediaCodec.BufferInfo outBufferInfo = bufferInfo;
            int outBuffIndex = audioCodec.dequeueOutputBuffer(outBufferInfo, timeoutUs);
            if (outBuffIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat newFormat = audioCodec.getOutputFormat();
                addTrack(MediaType.AudioType, newFormat);
                return;
            }

            ByteBuffer buffer2 = getOutputBuffer2(MediaType.AudioType, outBuffIndex);
            // Writes only real data from a valid index, and only after the audio track exists.
            if (outBuffIndex >= 0 && outBufferInfo.size != 0 && buffer2 != null) {
                buffer2.position(outBufferInfo.offset);
                buffer2.limit(outBufferInfo.offset + outBufferInfo.size);

                synchronized (muxer) {
                    if (audioTrackIndex != null) {
                        muxer.writeSampleData(audioTrackIndex, buffer2, outBufferInfo);
                    }
                }
                audioCodec.releaseOutputBuffer(outBuffIndex, false);
            }
        }
    }

    private byte[] swapUvPlanes(int frameWidth, int frameHeight, YuvImage frame) {
        // Reallocated only when the frame size changes; the converted frame is written into this
        // shared buffer.
        if (yuvBuffer == null || yuvBuffer.length != frameWidth * frameHeight * 3 / 2) {
            yuvBuffer = new byte[frameWidth * frameHeight * 3 / 2];
        }

        byte frameData[] = frame.getYuvData();

        // Y
        int length = frameWidth * frameHeight;
        if (length >= 0)
            System.arraycopy(frameData, 0, yuvBuffer, 0, length);

        // Swaps the two bytes of each interleaved chroma pair; the luma plane is copied unchanged
        // above. For a 4x2 frame (length 8), index 9 takes byte 8 and index 8 takes byte 9, and
        // indices 11 and 10 are swapped the same way.
        for (int i = length; i < length * 3 / 2; i++) {
            if ((i + 1) % 2 == 0) {
                yuvBuffer[i] = frameData[i - 1];
                yuvBuffer[i - 1] = frameData[i];
            }
        }
        return yuvBuffer;
    }

    private ByteBuffer getInputBuffer2(MediaType mediaType, int inputBuffIndex) {
        MediaCodec mediaCodec = (mediaType == MediaType.VideoType) ? videoCodec : audioCodec;
        return mediaCodec.getInputBuffer(inputBuffIndex);
    }

    void releaseCodecs() {
        // Each release is guarded separately so a failure in one does not skip the others;
        // muxer.stop throws if the muxer never started, and that exception is swallowed too.
        try {
            if (videoCodec != null) videoCodec.release();
        } catch (Exception e) {
        }
        try {
            if (audioCodec != null) audioCodec.release();
        } catch (Exception e) {
        }
        try {
            if (muxer != null) {
                muxer.stop();
                muxer.release();
            }
        } catch (Exception e) {
        }
        // Queued frames and audio are dropped along with the codecs.
        frameQueue.clear();
        audioQueue.clear();
    }

    private void addTrack(MediaType mediaType, MediaFormat format) {
        if (mediaType == MediaType.VideoType) {
            videoTrackIndex = muxer.addTrack(format);
        } else if (mediaType == MediaType.AudioType) {
            audioTrackIndex = muxer.addTrack(format);
        }

        // The muxer is started once a video track index exists, so samples can be written from
        // then on.
        if (videoTrackIndex != null) {
            muxer.start();
        }
    }

    private void adjustFrameRate(Context context) {
        long totalMemory = VideoRecorderUtil.getTotalMemoryMb(context);
        long availableMemory = VideoRecorderUtil.getAvailableMemoryMb(context);
        // Timestamps use 18 fps when available memory is below 1024 MB or when the query fails and
        // returns -1, and 30 fps otherwise. Example: 900 MB gives 18.
        frameRate = (availableMemory < 1024) ? 18 : 30;
    }

    private void logMessage(String msg) {
    }

    private byte[] convertToPlanar(int frameWidth, int frameHeight, YuvImage frame) {
        if (yuvBuffer == null || yuvBuffer.length != frameWidth * frameHeight * 3 / 2) {
            yuvBuffer = new byte[frameWidth * frameHeight * 3 / 2];
        }
        byte frameData[] = frame.getYuvData();

        int length = frameWidth * frameHeight;
        if (length >= 0)
            System.arraycopy(frameData, 0, yuvBuffer, 0, length);
        // Splits the interleaved chroma into two planes: even bytes go to the region starting at
        // length+length/4, and odd bytes to the region starting at length. For a 4x2 frame, bytes
        // 8 and 10 land at 10 and 11, and bytes 9 and 11 land at 8 and 9.
        int v = length + length / 4;
        int u = length;
        for (int i = length; i < length * 3 / 2; i += 2) {
            yuvBuffer[v++] = frameData[i];
            yuvBuffer[u++] = frameData[i + 1];
        }
        return yuvBuffer;
    }

    private enum MediaType {
        VideoType, AudioType
    }

}
