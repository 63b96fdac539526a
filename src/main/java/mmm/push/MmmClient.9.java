package mmm.push;

import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import app.sync.SyncListener;
import app.sync.SyncStatus;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;

public class MmmClient implements ConnectionCallbacks, OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {
	
	public List<MmmListener> listeners = new ArrayList<MmmListener>();
	
	public List<Object> items = new ArrayList<Object>();
	
	public Map<String, String> properties = new HashMap<String, String>();
	
	public boolean isStarted = false;
	
	public boolean checkinInProgress = false;
	public boolean checkinQueued = false;
		
	public boolean active = false;
	
	public GoogleApiClient apiClient;
	
	public PendingIntent pendingIntent;
	
	public BeaconManager beaconManager = null;
	
	public Context context;
	
	// Checks whether the current time falls into one of today's "HH:mm-HH:mm" ranges
	public boolean isCampaignActive(JSONObject campaignConfig) throws JSONException {
		
		try {
		
			long currentTime = System.currentTimeMillis();
			
			// Uses the device's default time zone, so the hour ranges are read in local time.
			Calendar calendar = Calendar.getInstance();
			int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
			int currentValue = currentHour * 60 + calendar.get(Calendar.MINUTE);
								
			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			
			String currentDay = null;
			switch(dayOfWeek) {
				case Calendar.SUNDAY:
					currentDay = "sun";
					break;
				case Calendar.MONDAY:
					currentDay = "mon";
					break;
				case Calendar.TUESDAY:
					currentDay = "tue";
					break;
				case Calendar.WEDNESDAY:
					currentDay = "wed";
					break;
				case Calendar.THURSDAY:
					currentDay = "thu";
					break;
				case Calendar.FRIDAY:
					currentDay = "fri";
					break;
				case Calendar.SATURDAY:
					currentDay = "sat";
					break;
			}
			
			// The key is the three-letter lowercase day name. A null or empty value means the
			// campaign is not active today.
			String hours = campaignConfig.optString(currentDay);
			// if no hours for currentDay then campaign not active
			
			if(hours == null || hours.length() == 0) {
				return false;
			}
			
			String[] ranges = hours.split(",");
			
			for(int i = 0; i < ranges.length; i++) {
				String[] start_end = ranges[i].split("-");
								
				String s = start_end[0].trim();
				String e = start_end[1].trim();
				
				String[] pTime = s.split(":");
				int sValue = Integer.parseInt(pTime[0]) * 60;
				sValue += Integer.parseInt(pTime[1]);
				
				pTime = e.split(":");
				int eValue = Integer.parseInt(pTime[0]) * 60;
				eValue += Integer.parseInt(pTime[1]);
				
				// Both ends are inclusive and compared as minutes since midnight, so "09:00-17:30"
				// matches 540 through 1050. A range whose end is earlier than its start, such as
				// "22:00-02:00", never matches.
				if(currentValue >= sValue && currentValue <= eValue)
					return true;				
			}
			
			return false;			
		
		}
		catch(Exception e) {
			
			// Any parse failure, such as a range without "-" or ":" or a non-numeric hour, makes
			// the campaign count as active rather than inactive.
			return true;
		}
		
	}
	
	public String geofenceTag(String name) {
		return "gf_"+name.replace(' ', '_').toLowerCase(Locale.getDefault());
	}
	
	/**
	 * Runs on the shared pool. If another checkin is still in progress, this run skips the checkin
	 * but still handles a queued inbox update.
	 */
	public void checkin2(final String token, final boolean sendToken) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (!checkinInProgress) {
					checkinInProgress = true;
					
					final int checkinError = checkin(token, sendToken);
					
					if (checkinError == 0) {
						
						Log.d("MMM_LIBRARY", "Checkin to MMM succeded");
										
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "lastCheckIn", "OK");
						// When sendToken is false, an empty token is stored in place of the one
						// passed in.
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "token", sendToken ? token : "");						
						
						// Listener callbacks are posted to the main looper, so listeners never run
						// on the pool thread.
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {
							@Override
							public void run() {
								Log.d("MMM_LIBRARY", "mmmCheckinSuccess");
								for (MmmListener l : listeners)
									l.mmmCheckinSuccess();
							}
						});						
						
					}
					// error code -101 is not reported
					else if (checkinError != -101) {
						Log.d("MMM_LIBRARY", "Checkin to MMM failed with error code: " + checkinError);
										
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "lastCheckIn", "ERROR "+checkinError);
						
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {
							@Override
							public void run() {
								Log.d("MMM_LIBRARY", "mmmCheckinError: " + checkinError);
								for (MmmListener l : listeners)
									l.mmmCheckinError(checkinError);
							}
						});
						
					}
					
					checkinInProgress = false;
					
				}
				
				// Runs whether or not this task did the checkin, so a queued inbox update always
				// follows a checkin that has finished.
				if (checkinQueued) {
					checkinQueued = false;
					
					UpdateInboxRunnable r = new UpdateInboxRunnable(MmmClient.this);
					ExecutorHolder.executor.execute(r);
				}
			}
			
		};
		
		ExecutorHolder.executor.execute(runnable);
	}
	
	// degrees to microdegrees
	public static int coordinateToInt(double coord) {
		// The cast truncates toward zero, so 45.1234567 becomes 45123456 and -45.1234567 becomes
		// -45123456.
		int c = (int) (coord * 1e6);
		return c;
	}
	
	public static double fromMicroDegrees(int coord) {
		// Inverse of coordinateToInt, but digits below a microdegree are already lost.
		return ((double) coord) / 1e6;
	}
	
	public enum ChangeType {NONE, ADD, REMOVE, REMOVE_THEN_ADD};
	public enum BeaconAction {NONE, ADD, REMOVE, REMOVE_THEN_ADD};

	public boolean addingGeofences = false;
	public ArrayList<Geofence> beacons;
	public boolean beaconsReady = false;
	
	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		
	}

	@Override
	public void onConfigStatus(SyncStatus status) {
		
	}

	@Override
	public void onSiteContentStatus(SyncStatus status, String siteCode) {
		
	}

	@Override
	public void onContentStatus(SyncStatus status, String contentId) {
		
	}

	@Override
	public void onConnectionSuspended(int cause) {
		
	}

	@Override
	public void didDetermineStateForRegion(int state, Region region) {
		
	}

	@Override
	public void didExitRegion(Region region) {
		
	}
	
	public static class DatabaseHelper extends SQLiteOpenHelper {
	
	
		public Context context;
	
		public DatabaseHelper(Context context) {
			// Raising this version requires a matching case in onUpgrade and the same columns in
			// onCreate, because fresh installs never run onUpgrade.
			super(context, "mmmdb.sqlite", null, 10);
			this.context = context;
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			db.execSQL("CREATE TABLE IF NOT EXISTS duplicates (" +
					"pushHash VARCHAR(40) PRIMARY KEY," +
					"pushTime INTEGER);");
			
			db.execSQL("CREATE TABLE geofencegroups (\n" +
					"gg_id INTEGER  PRIMARY KEY AUTOINCREMENT DEFAULT NULL,\n" +
					"gg TEXT DEFAULT NULL);"
			);
			
			String c = "CREATE TABLE geofencecampaigns (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" gv INTEGER default NULL,\n" +
					" gg_id INTEGER,\n" +
					" gf INTEGER default 0,\n" +
					" gt INTEGER default 0,\n" +
					" go INTEGER default 0,\n" +
					" gr INTEGER default 0,\n" +
					" gs INTEGER default 0,\n" +				
					" mt INTEGER default 0,\n" +
					" bh INTEGER default 0,\n" +
					" rd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0,\n" +					
					" foreign key (gg_id) references geofencegroups(gg_id));";
	
			db.execSQL(c);
			
			// The UNIQUE constraint makes a second zone with the same lat, lng, rad and group fail
			// to insert.
			db.execSQL("CREATE TABLE geofencezones (\n" +
					" g_id INTEGER  PRIMARY KEY AUTOINCREMENT,\n" +
					" lat INTEGER,\n" +
					" lng INTEGER,\n" +
					" rad INTEGER,\n" +
					" gg_id INTEGER,\n" +
					" ri INTEGER DEFAULT 0,\n" +
					" ib TEXT default null,\n" +
					" n TEXT default null,\n" +
					" bh TEXT default null,\n" +
					" foreign key (gg_id) references geofencegroups(gg_id),\n" +
					" UNIQUE (lat,\n" +
					" lng,\n" +
					" rad,\n" +
					" gg_id));");
			
			db.execSQL("CREATE TABLE campaignsinbox (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +			
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" rd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0);"
					);
			
			db.execSQL("CREATE TABLE pushcampaignsinbox (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +					
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" rd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0);"
					);
			
			db.execSQL("CREATE TABLE pullcampaignsinbox (\n" +
					" p_id INTEGER PRIMARY KEY,\n" +
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" ts INTEGER default 0,\n" +
					" sd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" tit TEXT default null,\n" +
					" txt TEXT default null,\n" +
					" si INTEGER default 0,\n" +
					" yv TEXT default null,\n" +
					" cn TEXT default null,\n" +
					" se TEXT default null,\n" +
					" tsd TEXT default null,\n" +
					" thd TEXT default null,\n" +
					" msd TEXT default null,\n" +
					" mhd TEXT default null,\n" +
					" psd TEXT default null,\n" +
					" phd TEXT default null,\n" +
					" co TEXT default null, dt TEXT default null, lt TEXT default null);"
					);
			
		}
	
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			// cases fall through so every later migration is applied too
			switch(oldVersion) {
				case 1:
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN ib TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN n TEXT DEFAULT NULL;");
				case 2:
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN vd INTEGER DEFAULT 0;");
					// rawQuery only runs the UPDATE once the cursor is moved, so moveToFirst is
					// what applies it. vd becomes rd plus the saved offset, which defaults to
					// 604800 seconds (7 days).
					Cursor cursor = db.rawQuery("UPDATE campaignsinbox SET vd = (rd + " + context.getSharedPreferences("MMMSavedPreferences", 0).getLong("inboxPushValidityTimeOffset", 7 * 24 * 60 * 60) + ");", null);
					cursor.moveToFirst();
					cursor.close();
	
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN rd INTEGER DEFAULT 0;");
	
					// Created with only the early columns. Later cases add iu, sbp, ct, the utm
					// columns, mh and wd, so the result matches onCreate.
					db.execSQL("CREATE TABLE IF NOT EXISTS pushcampaignsinbox (\n" +
							" c_id INTEGER  PRIMARY KEY,\n" +
							" si INTEGER default 0,\n" +
							" sd TEXT default null,\n" +
							" sm TEXT default null,\n" +
							" rd INTEGER default 0,\n" +
							" vd INTEGER default 0);"
							);
	
					// Later cases add dt, lt, ct and the utm columns to this table, so the result
					// matches onCreate.
					db.execSQL("CREATE TABLE IF NOT EXISTS pullcampaignsinbox (\n" +
							" p_id INTEGER PRIMARY KEY,\n" +
							" ts INTEGER default 0,\n" +
							" sd INTEGER default 0,\n" +
							" vd INTEGER default 0,\n" +									   
							" iu TEXT default null,\n" +
							" tit TEXT default null,\n" +
							" txt TEXT default null,\n" +
							" si INTEGER default 0,\n" +
							" yv TEXT default null,\n" +
							" cn TEXT default null,\n" +
							" se TEXT default null,\n" +
							" tsd TEXT default null,\n" +
							" thd TEXT default null,\n" +
							" msd TEXT default null,\n" +
							" mhd TEXT default null,\n" +
							" psd TEXT default null,\n" +
							" phd TEXT default null,\n" +
							" co TEXT default null);"
							);
	
				case 3:
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN bh TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN bh INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN dt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN lt TEXT DEFAULT NULL;");
					
				case 4:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN sbp INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN sbp INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN sbp INTEGER DEFAULT 0;");
					
				case 5:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN gr INTEGER DEFAULT 0;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN gs INTEGER DEFAULT 0;");				
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN mt INTEGER DEFAULT 0;");
					
				case 6:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN ct TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					
				case 7:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmc TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utms TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmm TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");

					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmo TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmt TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");					
					
				case 8:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN mh TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN mh TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN mh TEXT DEFAULT NULL;");					
					
				case 9:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN wd TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN wd TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN wd TEXT DEFAULT NULL;");
					// This is the only break, so a case for a new version must go above it and the
					// break must move down to the end of that new case.
					break;
				
				// Covers version 10 and any value not listed, so no migration runs.
				default:
					break;
			}
			
			
		}
		
	}

	public static class ExecutorHolder {
		/**
		 * A cached pool has no thread limit, so checkin and inbox tasks submitted here can run at
		 * the same time.
		 */
		public static Executor executor = Executors.newCachedThreadPool();
	}

}
