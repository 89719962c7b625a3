/*
 * Lets page JavaScript in a browser view queue, start, stop, delete and query HTTP downloads onto
 * the box's storage. Jobs live in a map keyed by a double id, and each holds a one-shot
 * DownloadTask that streams its URL into the job's file while writing progress fields on that same
 * DownloadJob. GetQueueInfo and GetMeasureInfo turn those fields into JSON. A separate measure
 * job, kept outside the map, is started at once by AddMeasureJob, whereas queued jobs wait for
 * StartJob.
 */
package com.telvovia.stbemu.jsbridge;

import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.provider.DelegateFileObject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;

public class DownloadJsInterface
extends DeviceHelperBase
{
    /**
     * Null until AddMeasureJob runs. Each call replaces it without cancelling the earlier task.
     */
    private DownloadJob measureJob;
    /**
     * Keys are the doubles that JavaScript numbers arrive as, autoboxed. AddJob uses the map's
     * size at creation as the id, so with two jobs held the new one gets 2.0.
     */
    private HashMap<Double, DownloadJob> jobs = new HashMap();

    public DownloadJsInterface(BrowserView browserView) {
        super(browserView);
    }

    @JavascriptInterface
    public boolean DeleteJob(double id, boolean deleteFile) {
        this.logStub(new Object[]{"DeleteJob: id = " + id + ", deleteFile = " + deleteFile});
        // Removing an absent id changes nothing, and true is returned either way. cancel(true) may
        // interrupt a download that is in progress.
        if (this.jobs.containsKey(id)) this.jobs.get(id).task.cancel(true);
        this.jobs.remove(id);
        return true;
    }

    @JavascriptInterface
    public boolean StartJob(double id) {
        this.logStub(new Object[]{"StartJob: id = " + id});
        DownloadJob job = this.jobs.get(id);
        if (job == null) return false;
        // A task that is running and not cancelled is left alone.
        if (job.task.getStatus() == AsyncTask.Status.RUNNING && !job.task.isCancelled()) return true;
        // An AsyncTask can execute only once. A finished task, or a running one that was
        // cancelled, is replaced by a fresh task bound to the same job so that the progress fields
        // keep landing on one object. Only the PENDING task made by AddJob is executed as it
        // stands.
        if (job.task.getStatus() != AsyncTask.Status.PENDING) {
            DownloadTask task = new DownloadTask();
            task.job = job;
            job.task = task;
        }
        // job.url becomes urls[0] in download on the AsyncTask executor.
        job.task.execute(new String[]{job.url});
        return true;
    }

    @JavascriptInterface
    public boolean StopJob(double id) {
        this.logStub(new Object[]{"StopJob: id = " + id});
        // The job stays in the map, so StartJob can run it again later. That run starts from the
        // first byte because download reopens the file from scratch.
        if (this.jobs.containsKey(id)) this.jobs.get(id).task.cancel(true);
        return true;
    }

    @JavascriptInterface
    public void AdjustJobPriority(double id, boolean rise) {
        this.logStub(new Object[]{"AdjustJobPriority: id = " + id + ", rise = " + rise});
    }

    @JavascriptInterface
    public void PlayDownloadedMedia(double id) {
        this.logStub(new Object[]{"PlayDownloadedMedia: id = " + id});
    }

    @JavascriptInterface
    public boolean AddJob(String string, String string2) {
        this.logStub(new Object[]{"AddJob: urlToDownload = " + string + ", filePath = " + string2});
        // The id is taken before the path check, so a refused job consumes no id.
        DownloadJob job = new DownloadJob(this.jobs.size(), string);
        job.url = string;
        // The page names the file on the box's disks; a name that the storage maps to no file is
        // refused.
        try {
            // Resolution failure, or a result that is not a DelegateFileObject
            // (ClassCastException), is caught below and returns false.
            FileObject file = ((DelegateFileObject) this.getStorageProvider().getFileSystem2().resolveFile(string2)).getDelegateFile();
            if (file == null) return false;
            job.filePath = file.getName().getPath();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        DownloadTask task = new DownloadTask();
        task.job = job;
        job.task = task;
        // The job is stored but not started; StartJob must be called for it.
        this.jobs.put(job.id, job);
        return true;
    }

    @JavascriptInterface
    public boolean AddMeasureJob(String string) {
        this.logStub(new Object[]{"AddMeasureJob: urlToDownload = " + string});
        // The id is fixed at 0.0 and filePath keeps its "/dev/null" default, so the downloaded
        // bytes are only counted and timed.
        this.measureJob = new DownloadJob(0.0, string);
        DownloadTask task = new DownloadTask();
        task.job = this.measureJob;
        this.measureJob.task = task;
        task.execute(new String[]{string});
        return true;
    }

    @JavascriptInterface
    public String GetQueueInfo() {
        this.logStub(new Object[]{"GetQueueInfo()"});
        return "[]";
    }

    @JavascriptInterface
    public String GetQueueInfo(String string) {
        String string2;
        // A list such as "0,2" looks up jobs 0.0 and 2.0 and skips unknown ids. A token that is
        // not a number throws NumberFormatException to the caller. An empty list returns every job
        // in HashMap iteration order.
        if (!string.equals("")) {
            JSONArray jSONArray = new JSONArray();
            String[] ids = string.split(",");
            for (int i = 0; i < ids.length; ++i) {
                DownloadJob job = this.jobs.get(Double.parseDouble(ids[i]));
                if (job != null) jSONArray.put(job.toJson());
            }
            this.logStub(new Object[]{String.format("GetQueueInfo: idList = %s, returns: %s", string, jSONArray.toString())});
            string2 = jSONArray.toString();
        } else {
            JSONArray jSONArray = new JSONArray();
            for (DownloadJob job : this.jobs.values()) jSONArray.put(job.toJson());
            string2 = jSONArray.toString();
            this.logStub(new Object[]{"GetQueueInfo: idList = " + string});
        }
        return string2;
    }

    @JavascriptInterface
    public String GetMeasureInfo() {
        try {
            JSONArray jSONArray = new JSONArray();
            // A null measureJob throws here, and the catch returns "[{}]".
            jSONArray.put(this.measureJob.toJson());
            String string = jSONArray.toString();
            this.logStub(new Object[]{"GetMeasureInfo: " + string});
            return string;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "[{}]";
        }
    }

    @JavascriptInterface
    public void RestoreJobs(String string) {
        this.logStub(new Object[]{"RestoreJobs: " + string});
    }

    @JavascriptInterface
    public void InvalidateCatalog(String string) {
        this.logStub(new Object[]{String.format("InvalidateCatalog(%s)", string)});
    }

    private static final class DownloadJob {
        /**
         * The codes set in this file are 0 (stopped or completed), 2 (running) and 5 (permanent
         * error), each paired with a matching stateLabel.
         */
        public int state = 0;
        String stateLabel = "Stopped";
        public double id;
        public String url = "";
        String filePath = "/dev/null";
        /**
         * StartJob swaps this for a new task once the old one has run.
         */
        AsyncTask<String, Integer, String> task;
        int progressPct = 0;
        long sizeDone = 0L;
        long sizeTotal = 0L;
        int priority = 0;
        int attempts = 1;
        /**
         * Elapsed milliseconds of the last body transfer.
         */
        long timeWasted = 0L;

        DownloadJob(double id, String string) {
            this.id = id;
            this.url = string;
        }

        /**
         * The JSON keys differ from some field names ("stateStr", "prio", "attempt"). If a put
         * fails, the object built so far is still returned.
         */
        public final JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("id", this.id);
                jSONObject.put("state", this.state);
                jSONObject.put("stateStr", this.stateLabel);
                jSONObject.put("url", this.url);
                jSONObject.put("filePath", this.filePath);
                jSONObject.put("progressPct", this.progressPct);
                jSONObject.put("sizeDone", this.sizeDone);
                jSONObject.put("sizeTotal", this.sizeTotal);
                jSONObject.put("prio", this.priority);
                jSONObject.put("attempt", this.attempts);
                jSONObject.put("timeWasted", this.timeWasted);
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            return jSONObject;
        }
    }

    /**
     * The class is static, so it holds no outer instance. Its job field must be set before
     * execute, because download dereferences it at once.
     */
    private static final class DownloadTask
    extends AsyncTask<String, Integer, String> {
        DownloadJob job;

        private DownloadTask() {
        }

        @Override
        protected final String doInBackground(String... urls) {
            return this.download(urls);
        }

        @Override
        protected final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        private String download(String ... urls) {
            BufferedInputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(urls[0]);
                // This first connection only supplies the length, which is -1 when unknown.
                // url.openStream below opens a second connection for the body.
                URLConnection connection = url.openConnection();
                connection.connect();
                int contentLength = connection.getContentLength();
                this.job.sizeTotal = contentLength;
                this.job.state = 2;
                this.job.stateLabel = "Running...";
                long startTime = System.currentTimeMillis();
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(this.job.filePath);
                byte[] buffer = new byte[1024];
                long downloaded = 0L;
                int read;
                while ((read = input.read(buffer)) != -1) {
                    downloaded += read;
                    if (contentLength > 0) {
                        this.job.sizeDone = downloaded;
                        // For example, 512 of 2048 bytes gives floor(0.25 × 100) = 25.
                        this.job.progressPct = (int) Math.floor((double) downloaded / contentLength * 100.0);
                    } else {
                        // Unknown length: report the job as fully done
                        this.job.sizeTotal = 1048576L;
                        this.job.sizeDone = this.job.sizeTotal;
                        this.job.progressPct = 100;
                    }
                    // The loop stops once more bytes arrive than were advertised. The chunk that
                    // crossed the limit is not written.
                    if (contentLength > 0 && downloaded > contentLength) {
                        break;
                    }
                    this.publishProgress(new Integer[]{(int) (100L * downloaded / contentLength)});
                    output.write(buffer, 0, read);
                }
                long endTime = System.currentTimeMillis();
                // The timing covers only the body stream, from opening it to the end of the loop.
                this.job.timeWasted = endTime - startTime;
                this.job.stateLabel = "Completed";
                this.job.state = 0;
                new File(this.job.filePath).delete();
                output.flush();
            }
            catch (Exception exception) {
                exception.printStackTrace();
                // Any failure, including a bad URL or an unwritable path, ends here. sizeDone and
                // progressPct keep their last values.
                this.job.state = 5;
                this.job.stateLabel = "Permanent error";
            }
            finally {
                // Each stream is closed separately, so a failure closing input still lets output
                // close. The null checks cover failures that happen before either stream is
                // opened.
                if (input != null) {
                    try {
                        input.close();
                    }
                    catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    }
                    catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }
            // The result is always null; callers read the job fields instead.
            return null;
        }
    }

}
