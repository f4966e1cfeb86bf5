/*
 * startRecording opens an AudioRecord, puts a 44-byte placeholder at the start of a new cache file
 * and hands the open file to a worker thread. The worker copies PCM buffers into the file until
 * the shared volatile running flag is cleared, the size cap is reached or a read fails, and then
 * writes the real header. stopRecording clears that flag, waits for the worker and releases the
 * recorder. finishRecordingAndGetPath and deleteOutputFile then act on the file that outputFile
 * still points to.
 */
package com.renleto.hy.templatenew.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.RandomAccessFile
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * Records the microphone into a WAV file (16 kHz, 16-bit mono PCM) in the cache folder, named
 * `voice_clone_<time>.wav`, reporting each buffer's peak to [amplitudeListener] (from the recording
 * thread). Recording stops by itself after [MAX_SECONDS].
 */
class MediaRecorderManager(private val context: Context) {

    var amplitudeListener: ((Int) -> Unit)? = null

    private var record: AudioRecord? = null
    private var worker: Thread? = null
    @Volatile private var running = false
    private var outputFile: File? = null

    /** Starts recording and returns the output path; throws when the microphone can't be opened. */
    @SuppressLint("MissingPermission")
    fun startRecording(): String {
        // An earlier session is told to end first, so its worker is asked to stop before a new
        // worker starts.
        stopRecording()
        val minBuffer = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // RATE / 10 * 2 = 3200 bytes, a tenth of a second of 16-bit mono samples; the platform
        // minimum is used when it is larger.
        val bufferSize = maxOf(minBuffer, RATE / 10 * 2)
        val r = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        if (r.state != AudioRecord.STATE_INITIALIZED) {
            r.release()
            throw IllegalStateException("AudioRecord not initialized")
        }
        val file = File(context.cacheDir, "voice_clone_${System.currentTimeMillis()}.wav")
        // The file is emptied, and 44 zero bytes are reserved for the header, which is written
        // once the data size is known.
        val out = RandomAccessFile(file, "rw").apply { setLength(0); write(ByteArray(44)) }
        r.startRecording()
        record = r
        outputFile = file
        running = true
        worker = thread(name = "MediaRecorderManager") {
            val buffer = ByteArray(bufferSize)
            var written = 0L
            out.use {
                // The cap is 120 * 16000 * 2 = 3,840,000 bytes of samples.
                while (running && written < MAX_SECONDS * RATE * 2L) {
                    val n = r.read(buffer, 0, buffer.size)
                    if (n <= 0) break
                    // The last buffer is cut so written never passes the cap: with 1000 bytes left
                    // and n = 3200, only 1000 bytes are written.
                    val count = minOf(n.toLong(), MAX_SECONDS * RATE * 2L - written).toInt()
                    it.write(buffer, 0, count)
                    written += count
                    var peak = 0
                    for (i in 0 until count - 1 step 2) {
                        // Each sample is little-endian: the high byte is shifted over the unsigned
                        // low byte and cast to Short to restore the sign, then made absolute;
                        // -32768 gives 32768.
                        peak = maxOf(peak, abs(((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)).toShort().toInt()))
                    }
                    amplitudeListener?.invoke(peak)
                }
                // However the loop ended, the header is rewritten with the bytes actually written
                // before use closes the file.
                it.seek(0)
                it.write(wavHeader(written))
            }
        }
        return file.absolutePath
    }

    /** Stops recording (if running); the file stays. */
    fun stopRecording() {
        running = false
        // Waits up to two seconds for the worker to write its header; the recorder is released
        // only after that wait.
        worker?.join(2000)
        worker = null
        record?.let {
            /**
             * stop() can throw when the recorder is not recording; release still runs afterwards.
             */
            runCatching { it.stop() }
            it.release()
        }
        record = null
    }

    /** Stops recording and returns the file's path, or null when no non-empty recording exists. */
    fun finishRecordingAndGetPath(): String? {
        stopRecording()
        // A file of 44 bytes or less holds only the header, so no samples were recorded.
        return outputFile?.takeIf { it.isFile && it.length() > 44 }?.absolutePath
    }

    fun deleteOutputFile() {
        outputFile?.delete()
        outputFile = null
    }

    private fun wavHeader(dataBytes: Long): ByteArray {
        // le writes the lowest n bytes of v, least significant byte first.
        fun le(v: Long, n: Int) = ByteArray(n) { (v ushr (8 * it)).toByte() }
        // The fields are: RIFF size 36 + data, a 16-byte fmt chunk, format 1 (PCM), 1 channel,
        // 16000 Hz, byte rate 32000, block align 2, 16 bits, and then the data size.
        return "RIFF".toByteArray() + le(36 + dataBytes, 4) + "WAVEfmt ".toByteArray() + le(16, 4) + le(1, 2) + le(1, 2) +
            le(RATE.toLong(), 4) + le(RATE * 2L, 4) + le(2, 2) + le(16, 2) + "data".toByteArray() + le(dataBytes, 4)
    }

    companion object {
        private const val RATE = 16000
        private const val MAX_SECONDS = 120
    }
}
