/*
 * Lets page scripts manage PVR recording tasks held by MagPvrService, which the constructor binds
 * to. The connection callbacks fill the service and serviceBound fields that getServiceOptional
 * reads, so a script call can reach the service only after onServiceConnected has run. Until then
 * CreateTask and ChangeEndTime answer -1 and GetAllTasks answers "[]". CreateTask checks capacity,
 * time range and file name, maps the name through the storage file system and schedules a
 * RecordTask. Lookup, removal and end-time changes find tasks by id in the service's task list,
 * and results go back as JSON text or numeric result codes.
 */
package com.telvovia.stbemu.jsbridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.webkit.JavascriptInterface;

import com.b.a.a.c_2;
import com.b.a.a.e_2;
import com.b.a.d_2;
import com.telvovia.webbridge.SaltProvider;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.pvr.PvrTask;
import com.telvovia.stbemu.pvr.RecordTask;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;
import com.telvovia.stbemu.player.ui.BrowserView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.provider.DelegateFileObject;

import timber.log.Timber;

/**
 * PVR录制任务的JS接口.
 */
public class PvrTaskJsInterface extends DeviceHelperBase {
	/**
	 * This is the upper bound on service.tasks.size() that CreateTask enforces with "-9".
	 * SetMaxRecordingCnt replaces it without checks, so 0 or a negative value makes every
	 * CreateTask call answer "-9".
	 */
	private int maxTaskCount = 10;
	/**
	 * Set only by onServiceConnected. After a disconnect the old value stays here, but
	 * getServiceOptional hands it out only while serviceBound is true.
	 */
	private MagPvrService service;
	private boolean serviceBound = false;
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			MagPvrService.LocalBinder localBinder = (MagPvrService.LocalBinder) binder;
			service = localBinder.getService();
			serviceBound = true;
		}
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			serviceBound = false;
		}
	};
	
	/**
	 * Pvr任务初始化.
	 * @param view 浏览器视图.
	 */
	public PvrTaskJsInterface(BrowserView view) {
		super(view);
		Context context = getContext();
		Intent intent = new Intent(context, MagPvrService.class);
		// bindService returns before the connection callback arrives, so right after construction
		// serviceBound is still false; BIND_AUTO_CREATE starts the service if it is not running.
		context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}
	
	/**
	 * 以Optional形式返回已绑定的PVR服务.
	 * @return 服务已绑定时包含服务，否则为空.
	 */
	private d_2<MagPvrService> getServiceOptional() {
		return serviceBound ? d_2.b(service) : d_2.a();
	}
	
	/**
	 * 将yyyyMMddHHmmss格式或秒数的时间解析为毫秒.
	 * @param value 文本值 .
	 * @return UNIX时间 timestamp, ms；解析失败时为0.
	 */
	private static long parseTimeMillis(String value) {
		// Starts at 0 so that any parse failure returns 0, which CreateTask rejects through
		// isPositiveTime and toJob treats as an invalid end time.
		long time = 0;
		
		try {
			// The pattern is read in the device's default locale and time zone, so the same text
			// can give different instants on devices set to different zones.
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
			time = f.parse(value).getTime();
		} catch (ParseException e) {
			// 未能按日期格式解析时间，尝试以秒为单位解析.
			try {
				// Reached only when the date pattern throws ParseException. The text is read as
				// seconds and scaled to ms, and the cast truncates: "1.5" gives 1500 and "0.0004"
				// gives 0.
				time = (long) (Double.valueOf(value) * 1000.0);
			} catch (NumberFormatException nfe) {
				Timber.w(nfe);
			}
		} catch (Exception e) {
			// Any other exception is logged and also leaves 0.
			Timber.w(e);
		}
		
		return time;
	}
	
	/**
	 * 创建录制任务.
	 * @param url 流地址.
	 * @param fileName 文件名.
	 * @param start 任务开始时间，ms.
	 * @param stop 任务结束时间 , ms.
	 * @return 结果代码.
	 */
	@JavascriptInterface
	public String CreateTask(String url, String fileName, long start, long stop) {
		// Result codes are -1 for no service or a time not above 0, -9 when the task limit is
		// reached, -3 for a bad time range, -5 for a rejected file name, -11 for a file system
		// error, and "-4" as the scheduling chain's fallback.
		String result;
		// A null here means getServiceOptional found no bound service, which the next check turns
		// into "-1".
		MagPvrService service = getServiceOptional().c(null);
		if (service == null) {
			// 确保PVR服务正在工作.
			Timber.w("PVR service not initialized!");
			result = "-1";
		} else if (service.tasks.size() >= maxTaskCount) {
			// 检查可以调度多少任务.
			Timber.d("Can't create record task. Reached max task count: %d", maxTaskCount);
			result = "-9";
		} else if (!isPositiveTime(start) || !isPositiveTime(stop)) {
			// 验证录制时间.
			result = "-1";
		} else {
			Date startDate = new Date(start);
			Date stopDate = new Date(stop);
			
			// 检查时间范围: 开始时间不能晚于结束时间，且时长不能超过24小时.
			if (startDate.after(stopDate)) {
				Timber.w("Start date is after end date: %s or %s", startDate, stopDate);
				result = "-3";
			} else {
				// The Date holds the duration in ms. 86400000 ms is 24 hours and the check uses >,
				// so start 1000 with stop 86401000 passes while stop 86401001 gives "-3". Start
				// equal to stop passes both checks.
				Date dateBounds = new Date(stopDate.getTime() - startDate.getTime());
				if (dateBounds.getTime() > 86400000L) {
					Timber.w("Incorrect time range %s. Should be less then 24 hours", dateBounds);
					result = "-3";
				} else {
					Timber.d("Task time: %s -> %s", startDate, stopDate);
					
					// 文件必须位于USB存储设备上.
					boolean fileNameMissing = !fileName.startsWith("/media/USB-")
							&& !fileName.startsWith("/ram/media/USB-")
							&& !fileName.startsWith("USB-")
							&& !fileName.startsWith("/storage/")
							&& !fileName.startsWith("/usbdisk")
							&& !fileName.startsWith("/media/usbdisk");
					
					// The name must start with one of the prefixes above and contain no ".."
					// segment, so "/storage/a/../b" is rejected even though its prefix matches. A
					// null fileName throws NullPointerException at the first startsWith.
					if (fileNameMissing || hasParentSegment(fileName)) {
						Timber.w("Wrong file name %s", fileName);
						result = "-5";
					} else {
						RecordTask task = new RecordTask(getContext());
						task.url = url;
						try {
							// Resolves the script's name through the storage provider's file
							// system, then casts the result to DelegateFileObject to reach the
							// real target. A FileSystemException raised here ends in the catch
							// below as "-11".
							FileObject fileObject = getStorageProvider()
									.getFileSystem2()
									.resolveFile(fileName);
							
							FileObject delegateFile = ((DelegateFileObject) fileObject).getDelegateFile();
							// A name outside the storage's mounts maps to no file.
							if (delegateFile == null) {
								Timber.w("Wrong file name %s", fileName);
								return "-5";
							}
							// The task stores this mapped target path, not the name the script
							// passed, and RemoveTask later resolves the stored path.
							String targetPath = delegateFile
									.getName()
									.getPath();
							Timber.d("mapFileName(%s) -> %s", fileName, targetPath);
							task.fileName = targetPath;
							task.startTime = start;
							task.setStopTime(stop, false);
							
							// The bound service schedules the task; JobInfoMapper and
							// IntegerToString turn that into the reply text, and "-4" is the
							// fallback given to c.
							result = (String) getServiceOptional()
									.a((c_2<MagPvrService, Boolean>) s -> s.schedule(task))
									.a(new JobInfoMapper(task))
									.a(IntegerToString.getInstance())
									.c("-4");
						} catch (FileSystemException e) {
							Timber.w(e);
							result = "-11";
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the task's id field; CreateTask builds a JobInfoMapper around the same task.
	 */
	static Integer toJobInfo(RecordTask task) {
		return task.id;
	}
	
	/**
	 * 检查路径中是否包含上级目录段.
	 * @param path 路径.
	 * @return <code>true<code/> 如果路径包含"..".
	 */
	private static boolean hasParentSegment(String path) {
		// Splits on both slash and backslash, so "USB-a\..\b" is caught as well, while a name such
		// as "a..b" forms a single segment and passes.
		for (String part : path.split("[/\\\\]")) {
			if ("..".equals(part)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 检查时间是否大于0.
	 * @param value 时间 .
	 * @return <code>true<code/> 如果时间大于零.
	 */
	private static boolean isPositiveTime(long value) {
		// 0 counts as invalid because parseTimeMillis returns 0 when it cannot read the text.
		boolean result = true;
		if (value <= 0) {
			Timber.w("Incorrect time: %d", value);
			result = false;
		}
		return result;
	}
	
	/**
	 * 创建录制任务(字符串变量).
	 * @param url 流数据url.
	 * @param fileName 要保存录制的文件名.
	 * @param start 开始时间，yyyyMMddHHmmss格式或秒数.
	 * @param stop 结束时间，yyyyMMddHHmmss格式或秒数.
	 * @return 结果代码.
	 */
	@JavascriptInterface
	public String CreateTask(String url, String fileName, String start, String stop) {
		// Both times go through parseTimeMillis, and an unreadable one becomes 0, which the long
		// overload rejects with "-1".
		long startTime = parseTimeMillis(start);
		long stopTime = parseTimeMillis(stop);
		return CreateTask(url, fileName, startTime, stopTime);
	}
	
	/**
	 * 获取录制任务列表.
	 * @return 任务列表json.
	 */
	@JavascriptInterface
	public String GetAllTasks() {
		// With no bound service the reply is "[]"; otherwise the list PvrServiceValueMapper takes
		// from the service is serialized with SaltProvider's Gson.
		return (String) getServiceOptional()
				.a(PvrServiceValueMapper.getInstance())
				.a((c_2<List, String>) SaltProvider.gson()::toJson)   // 序列化为JSON.
				.c("[]");
	}
	
	/**
	 * 按ID列表获取录制任务 .
	 * @param taskIds 任务id的json数组.
	 * @return 任务列表json.
	 */
	@JavascriptInterface
	public String GetTasksByIDs(String taskIds) {
		// The argument must be a JSON array of integers such as "[3,7]"; malformed JSON makes Gson
		// throw JsonSyntaxException to the caller.
		ArrayList<Integer> idList = SaltProvider.gson().fromJson(taskIds, new com.google.gson.reflect.TypeToken<List<Integer>>() {
		}.getType());
		
		// Keeps the tasks whose id appears in idList. Ids with no task are dropped, and a repeated
		// id still yields its task once, so "[3,3,99]" gives at most the one task with id 3.
		List<PvrTask> tasks = getServiceOptional()
				.d()
				.a(PvrServiceNameMapper.getInstance())
				.b(ListToStreamCopy.getInstance())
				.a((e_2<PvrTask>) t -> idList.contains(t.getId()))
				.b();
		
		String result = SaltProvider.gson().toJson(tasks);
		return result;
	}
	
	/**
	 * 按ID获取录制任务 .
	 * @param taskId 任务id.
	 * @return 任务json，失败时为空大括号.
	 */
	@JavascriptInterface
	public String GetTaskByID(String taskId) {
		String result = "{}";
		
		int id;
		try {
			// Integer.valueOf rejects non-numeric and out-of-range text, so "abc" or "99999999999"
			// answers "{}" at once.
			id = Integer.valueOf(taskId);
		} catch (NumberFormatException e) {
			return result;
		}
		
		// findTaskById throws IllegalStateException for duplicate ids, and this method does not
		// catch it.
		d_2<PvrTask> task = findTaskById(id);
		result = (String) task.a(new ProviderMapper(task)).c(result);
		return result;
	}
	
	/**
	 * Serializes the task in the Optional that ProviderMapper passes in (not the wrapper).
	 */
	static String toProvider(d_2 task) {
		return SaltProvider.gson().toJson(task.b());
	}
	
	/**
	 * 按标识搜索任务.
	 * @param id 任务标识.
	 * @return 包含任务或空的Optional.
	 */
	 private d_2<PvrTask> findTaskById(final int id) {
		// Reads the service's current task list on each call; with no bound service or no matching
		// id, the result holds no task.
		return getServiceOptional()
			.a(PvrServiceTaskMapper.getInstance())
				.a(ListToStream.getInstance())
				.a((c_2<com.b.a.e_2, PvrTask>) stream -> {
					com.b.a.e_2 filtered = stream.a((e_2<PvrTask>) t -> t.getId() == id);
					// 必须恰好有一个匹配的任务. No match gives an empty Optional (the callers answer "{}"
					// or -4).
					if (!filtered.a.hasNext()) {
						return null;
					}
					Object found = filtered.a.next();
					// A second match means two tasks share the id, so the lookup throws rather
					// than pick either one.
					if (filtered.a.hasNext()) {
						throw new IllegalStateException("Stream contains more than one element");
					}
					return (PvrTask) found;
				});
	}
	
	/**
	 * 删除录制任务.
	 * @param taskId 任务id.
	 * @param type 0、1 = 只删除任务; 2、3 = 同时删除录制文件.
	 */
	@JavascriptInterface
	public void RemoveTask(String taskId, final int type) {
		// 解析任务ID.
		final int id;
		try {
			// A non-numeric id is only logged, so the script gets no sign that nothing was
			// removed.
			id = Integer.parseInt(taskId);
		} catch (NumberFormatException e) {
			Timber.w("Incorrect task id: %s", taskId);
			return;
		}
		
		getServiceOptional().a(service -> {
			com.b.a.e_2.a(new ArrayList<>(service.tasks))   // a copy: cancel removes from the list
					.b(PvrStateMapper.getInstance())
					.a(PvrStateConsumer.getInstance())
					.a((e_2<PvrTask>) t -> t.getId() == id)
					.a(PvrTrackMapper.getInstance())
					.b((com.b.a.a.b_2<RecordTask>) track -> {
						// Each task that passes the id filter is cancelled after the switch
						// whatever type is. type only decides whether its recorded file is deleted
						// first, and an unknown type such as 5 is logged and then cancelled like
						// 0.
						switch (type) {
							case 0:
								// 只删除任务.
								break;
							case 1:
								// 只删除任务.
								break;
							case 2:
							// Deletion failures are logged inside this case, so the task is still
							// cancelled when the file is missing or read-only, or when the file
							// system throws.
							case 3: {
								String fname = track.fileName;
								Timber.d("removeFile(%s)", fname);
								try {
									FileObject fileObject = getStorageProvider()
											.getFileSystem2()
											.resolveFile(fname);
									
									// Only a DelegateFileObject result is deleted; any other
									// resolved object leaves the file in place.
									if (fileObject instanceof DelegateFileObject) {
										// The task keeps the path CreateTask mapped the name to, a path of the
										// device; outside the session's mounts it is read as a local file.
										FileObject innerFileObject = ((DelegateFileObject) fileObject).getDelegateFile() != null ? ((DelegateFileObject) fileObject).getDelegateFile()
												: fileObject.getFileSystem().getFileSystemManager().resolveFile(new java.io.File(fname).toURI().toString());
										String filePath = innerFileObject.getName().getPath();
										// Checks that the file exists and then that it can be
										// written before deleting, and logs which step stopped it.
										if (innerFileObject.exists()) {
											if (innerFileObject.isWriteable()) {
												if (innerFileObject.delete()) {
													Timber.i("File %s deleted!", filePath);
												} else {
													Timber.w("Cannot delete file %s", filePath);
												}
											} else {
												Timber.w("File %s is not writeable", filePath);
											}
										} else {
											Timber.w("File %s doesn't exits", filePath);
										}
									}
								} catch (FileSystemException e) {
									Timber.w(e);
								}
								break;
							}
							default:
								Timber.w("Incorrect type: %s", type);
						}
						service.cancel(track);
					});
		});
	}
	
	static com.b.a.e_2 toState(PvrTask task) {
		return com.b.a.e_2.a(new PvrTask[]{task});
	}
	
	/**
	 * Only logs the task; it changes nothing.
	 */
	static void applyState(PvrTask task) {
		Timber.d("Checking task %s", task);
	}
	
	/**
	 * Throws ClassCastException for a PvrTask that is not a RecordTask.
	 */
	static RecordTask toTrack(PvrTask task) {
		return (RecordTask) task;
	}
	
	/**
	 * 修改录制任务结束时间 .
	 * @param taskId 任务id.
	 * @param newEndTime 新结束时间，yyyyMMddHHmmss格式或秒数.
	 * @return 结果代码.
	 */
	@JavascriptInterface
	public int ChangeEndTime(String taskId, final String newEndTime) {
		int task;
		try {
			// A non-numeric id gives -4, the same code as an id with no matching task.
			task = Integer.parseInt(taskId);
		} catch (NumberFormatException e) {
			return -4;
		}
		
		final int taskId2 = task;
		// Answers -1 when no service is bound. Inside, -4 means findTaskById found no task;
		// otherwise the value is PvrJobMapper's result.
		return getServiceOptional().a((c_2<MagPvrService, Integer>) (service) -> {
			return (Integer) findTaskById(taskId2)
					.a(PvrEntryMapper.getInstance())
					.a(new PvrJobMapper(this, newEndTime, service))
					.c(-4);
		}).c(-1);
	}
	
	static RecordTask toEntry(PvrTask task) {
		return (RecordTask) task;
	}
	
	// 结束时间无效时取消任务.
	static Integer toJob(String newEndTime, MagPvrService service, RecordTask task) {
		int result = 0;
		// The new end time is parsed like CreateTask's string times, so "abc" becomes 0, which the
		// check below treats as invalid.
		task.setStopTime(parseTimeMillis(newEndTime), true);
		// An invalid end time cancels the task instead of keeping its old end: with startTime
		// 5000, a parsed end of 4000 or 0 gives -3 and cancels it.
		if (task.stopTime == 0L || task.stopTime < task.startTime) {
			result = -3;
			service.cancel(task);
		}
		return result;
	}
	
	@JavascriptInterface
	public void SetMaxRecordingCnt(int newMax) {
		maxTaskCount = newMax;
	}
	
}
