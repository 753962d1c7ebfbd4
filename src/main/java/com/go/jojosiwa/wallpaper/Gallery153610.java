/*
 * Displays the bundled photo assets as a grid of thumbnails. Tapping a cell opens a detail
 * activity at that position, and a long press opens a context menu to set the photo as wallpaper
 * or to share it. To set a wallpaper, the asset is copied into the public Pictures folder and
 * resolved to a MediaStore content URI, then handed to an ATTACH_DATA chooser; if no chooser can
 * start, WallpaperManager is used directly. The wallpaperPending flag is shared between
 * setAsWallpaper and the WallpaperChangeReceiver so that a success toast appears once. When
 * storage permission is missing, the chosen position is kept in pendingPosition until
 * onRequestPermissionsResult resumes the work.
 */
package com.go.jojosiwa.wallpaper;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery153610 extends AndromoActivity implements PhotoClickListener {

    /**
     * Static so the nested static ViewHolder can read it when deciding which context menu entries
     * to add.
     */
    private static boolean canShare = true;
    /**
     * Evaluated once, at class load, and shared by every instance; it gates the context menu entry
     * and each wallpaper path.
     */
    private static boolean canSetWallpaper = !DeviceChecker.isRestricted();
    /**
     * Set to 2 before a permission request and matched against the request code in
     * onRequestPermissionsResult.
     */
    int permissionRequestCode;
    /**
     * Holds the adapter position across the asynchronous permission request so the callback knows
     * which photo to use.
     */
    private int pendingPosition;
    ThumbnailAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    /**
     * -1 is a sentinel meaning not yet loaded; onCreate fills it only while it still holds that
     * value.
     */
    int photoSetId = -1;
    private int lastIndex = -1;
    /**
     * Set true just before WallpaperManager.setStream and cleared on IOException or by the
     * receiver once the change broadcast arrives.
     */
    private boolean wallpaperPending = false;
    private final BroadcastReceiver wallpaperReceiver = new WallpaperChangeReceiver();
    private static AndromoActivity.PreferenceChecker preferenceChecker = new AndromoActivity.PreferenceChecker();
    /**
     * columnWidth and spanCount are computed from the display in onCreate; layoutType 1 selects
     * the grid layout.
     */
    private int columnWidth = 0;
    private int spanCount = 0;
    private int layoutType = 1;

    private Uri copyPhotoToGallery(int index, boolean isForWallpaper) {
	    String photoPath = getPhotoPath(index);
		Uri uri = null;
		File copiedFile = null;
		String filename = "image";
		String fileExt = ".jpg";
		if (photoPath != "") {
			uri = Uri.parse(photoPath);
		}
		if (uri != null) {
			String file = uri.getLastPathSegment();
			// The extension comes from the last dot onward, so "sun.png" gives ".png".
			fileExt = file.substring(file.lastIndexOf("."));
			if (isForWallpaper) {
				if (file != null && !"".equals(file)) {
					filename = "wallpaper";
					fileExt = file.substring(file.lastIndexOf("."));
				} else {
					filename = "wallpaper";
					fileExt = ".jpg";
				}
			} else {
				if (file != null && !"".equals(file)) {
					filename = file;
				} else {
					filename = "image";
					fileExt = ".jpg";
				}
			}
			File picDir;
			// getExternalStoragePublicDirectory exists only from FROYO on, so older devices build
			// the same Pictures path by hand.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				picDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Jojo Siwa Wallpaper go");
			} else {
				picDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Jojo Siwa Wallpaper go");
			}
			// Creates the whole directory chain so that the FileOutputStream in copyStream can
			// open the target.
			if (!picDir.exists()) {
				picDir.mkdirs();
			}
			String picDirString = picDir.getAbsolutePath();
			if (picDirString != null) {
				picDirString = uniqueFileUri(picDirString, filename, fileExt);
			}
			if (picDirString != null) {
				uri = Uri.parse(picDirString);
			} else {
				uri = null;
			}
			if (uri != null) {
				copiedFile = new File(uri.getPath());
			}
			if (copiedFile != null) {
				try {
					Resources resources = getResources();
					AssetManager assets = resources.getAssets();
					// AssetManager.openFd works only for assets stored uncompressed; for other
					// assets it throws IOException, which lands in the catch below.
					copyStream(assets.openFd(photoPath), copiedFile);
					// Asks the media scanner to index the new file so that the MediaStore lookup
					// by DATA path in setAsWallpaper can find it.
					Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
					sendBroadcast(scan);
				} catch (IOException e) {
					e.printStackTrace();
					// Removes any partially written copy, and the null return tells the caller
					// that nothing usable exists.
					copiedFile.delete();
					uri = null;
					Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
				}
			}
		}
		return uri;
	}

	/**
	 * Copies the asset through an 8 KiB buffer until read returns -1. Both streams are closed in
	 * finally, and any IOException is logged and rethrown so the caller can clean up.
	 */
	private static void copyStream(AssetFileDescriptor fd, File to)
			throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			byte[] buffer = new byte[8 * 1024];
			int len;
			in = new BufferedInputStream(fd.createInputStream());
			out = new BufferedOutputStream(new FileOutputStream(to));
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * Probes names until one does not exist. If "wallpaper.jpg" is taken it tries
	 * "wallpaper1.jpg", then "wallpaper2.jpg", and so on. It only picks the name and does not
	 * create the file.
	 */
	private static String uniqueFileUri(String path, String baseName, String ext) {
		File myFileName = new File(path, baseName + ext);
	    int i = 0;
		while (myFileName.exists()){
			i++;
			myFileName = new File(path, baseName + i + ext);
		}
		path = "file://" + path + File.separator + myFileName.getName();
		return path;
	}

	/**
	 * Looks up the asset name by index; an index outside the array throws. Positions come from the
	 * adapter's thumbnail array, so both arrays must list the photos in the same order.
	 */
	private String getPhotoPath(int index) {
		Resources res = getResources();
		String[] photoFiles = res.getStringArray(R.array.Gallery153610_photo_files);
		String photoPath = "";
		if (photoFiles[index] != "") {
			photoPath = "Gallery153610/gallery_804611_685324_153610/" + photoFiles[index];
		}
		return photoPath;
	}

	/**
	 * Has three routes: the ATTACH_DATA chooser, WallpaperSupport's fallback when the chooser
	 * cannot start, and a direct WallpaperManager.setStream of the asset.
	 */
	private void setAsWallpaper(int index) {
		if (canSetWallpaper) {
			// The chooser route is used from GINGERBREAD on, or earlier when WallpaperSupport
			// reports chooser support.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD || WallpaperSupport.supportsChooser()) {
				if (canSetWallpaper) {
					Uri imageUri;
					String photoPath = getPhotoPath(index);
					if (photoPath != "") {
						imageUri = copyPhotoToGallery(index, canSetWallpaper);
					} else {
						imageUri = null;
					}
					if (imageUri != null) {
						File imageFile = new File(imageUri.getPath());
						String filePath = imageFile.getAbsolutePath();
						ContentResolver cr = this.getContentResolver();
						// Looks for an existing MediaStore row whose DATA column equals the copied
						// file's path.
						Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								new String[] { MediaStore.Images.ImageColumns._ID },
								MediaStore.Images.ImageColumns.DATA + "=? ",
								new String[] { filePath }, null);
						if (cursor != null && cursor.moveToFirst()) {
							int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
							// With row id 42 this gives the external images content URI ending in
							// "/42", which other apps can open once the grant flags are added.
							imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
						} else if (imageFile.exists()) {
							// If the scanner has not indexed the file yet, inserting a row
							// directly still produces a content URI.
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.DATA, filePath);
							imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						} else {
							imageUri = null;
						}
						if (cursor != null) {
							cursor.close();
						}
					}
					if (imageUri != null) {
						Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
						setAs.setDataAndType(imageUri, "image/*");
						setAs.putExtra("mimeType", "image/*");
						// Lets the app that is chosen read, and write, the image behind the
						// content URI.
						setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						Intent chooser = Intent.createChooser(setAs, getString(R.string.set_as_chooser_title));
						// Needed for the chooser to start in its own task.
						chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							startActivity(chooser);
						} catch (ActivityNotFoundException e) {
							// Reached only when starting the chooser throws
							// ActivityNotFoundException.
							if (WallpaperSupport.hasFallback()) {
								WallpaperSupport.showFallback(this);
							} else {
								try {
									if (photoPath != "") {
										try {
											Resources res = getResources();
											AssetManager am = res.getAssets();
											// The flag is raised before setStream so that the
											// change broadcast, which can arrive right after,
											// produces the success toast.
											wallpaperPending = true;
											InputStream in = am.open(photoPath);
											try {
												WallpaperManager wpm = WallpaperManager.getInstance(this);
												wpm.setStream(in);
											} finally {
												in.close();
											}
										} catch (IOException e2) {
											wallpaperPending = false;
											Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
										}
									}
								} catch (NullPointerException npe) {
									// ignored
								}
							}
						}
					}
				}
			} else {
				// On the oldest devices without chooser support, the asset stream is written
				// straight into WallpaperManager.
				String photoPath = getPhotoPath(index);
				if (photoPath != "") {
					try {
						Resources res = getResources();
						AssetManager am = res.getAssets();
						wallpaperPending = true;
						InputStream in = am.open(photoPath);
						try {
							WallpaperManager wpm = WallpaperManager.getInstance(this);
							wpm.setStream(in);
						} finally {
							in.close();
						}
					} catch (IOException e) {
						wallpaperPending = false;
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}


	@Override
	protected boolean isFirstRun() {
		// Delegates to the shared PreferenceChecker with the key "none".
		return preferenceChecker.check(this, "none");
	}

	@Override
	protected boolean shouldShowAds() {
		return false;
	}

	@Override
	protected void setupContentView() {
		setContentView(R.layout.photo_index_main);

	}

    @Override
	protected String getActivityTitle() {
		return getString(R.string.Gallery153610_activity_title);
	}

    @Override
	public String[] getPhotoClasses() {
		Resources r = getResources();
		return r.getStringArray(R.array.activity_000_classes);
	}

	@Override
	public void loadBannerAd() {
		super.loadBannerAd();
		LinearLayout adLayout = findViewById(R.id.contentAdLayout);
		AdManager.loadAd(this, adLayout);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Binds one thumbnail per entry of the index array, loading each bitmap through the shared
	 * ImageCache.
	 */
	public static final class ThumbnailAdapter extends
			RecyclerView.Adapter {

		private ImageCache imageCache = null;
		private final LayoutInflater inflater;
		Resources resources;
		String[] photoFiles;
		private int thumbSize;
		/**
		 * The thumbnail array, which is separate from the full-size array that getPhotoPath reads.
		 */
		int photoFilesArrayId = R.array.Gallery153610_photo_index_files;
		private PhotoClickListener clickListener;

		public ThumbnailAdapter(Context context, int targetCellSize, PhotoClickListener clickListener) {
			inflater = LayoutInflater.from(context);
			imageCache = ImageCache.getInstance(context);
			resources = context.getResources();
			photoFiles = resources.getStringArray(photoFilesArrayId);
			this.thumbSize = targetCellSize;
			this.clickListener = clickListener;
		}

		@Override
		public int getItemCount() {
			return photoFiles.length;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
			ThumbnailViewHolder thumbHolder = (ThumbnailViewHolder) holder;
			if (thumbHolder != null && thumbHolder.thumbnail != null) {
				String filename = "Gallery153610/gallery_804611_685324_153610/" + photoFiles[i];
				ImageLoadTask loadTask = new ImageLoadTask(thumbHolder.thumbnail, filename);
				// The tag records which file this view is waiting for. On a cache hit the drawable
				// is set at once and the tag is cleared.
				thumbHolder.thumbnail.setTag(filename);
				BitmapDrawable cacheDrawable = imageCache.get(filename, loadTask);
				if (cacheDrawable != null) {
					thumbHolder.thumbnail.setImageDrawable(cacheDrawable);
					thumbHolder.thumbnail.setTag(null);
				}
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(
				ViewGroup parent, int i) {
			// Each cell is inflated without attaching to the parent; RecyclerView adds it itself.
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.index_grid_entry, parent, false);
			return new ThumbnailViewHolder(v, this.thumbSize,
					this.clickListener);
		}

		public static final class ThumbnailViewHolder extends
				RecyclerView.ViewHolder implements
				View.OnClickListener, View.OnCreateContextMenuListener {
			ImageView thumbnail = null;
			private PhotoClickListener listener;

			public ThumbnailViewHolder(View itemView,
					int targetCellSize,
					PhotoClickListener clickListener) {
				super(itemView);
				this.listener = clickListener;
				itemView.setOnClickListener(this);
				// The long-press menu is registered only when at least one of its two actions is
				// allowed.
				if (canSetWallpaper
						|| canShare) {
					itemView.setOnCreateContextMenuListener(this);
				}
				thumbnail = itemView
						.findViewById(R.id.thumbnail);
				if (thumbnail != null) {
					// Forces a square cell of columnWidth pixels, as computed in onCreate.
					thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
							targetCellSize, targetCellSize));
				}
			}

			@Override
			public void onClick(View v) {
				if (listener != null) {
					// This may be RecyclerView.NO_POSITION while a layout is pending; it is passed
					// on unchanged.
					final int pos = getAdapterPosition();
					this.listener.openDetail(pos);
				}
			}

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenu.ContextMenuInfo menuInfo) {
				// The item id carries the adapter position and the group id chooses the action (1
				// wallpaper, 3 share); onContextItemSelected reads both back.
				final int position = getAdapterPosition();
				menu.setHeaderTitle(R.string.photo_context_menu_title);
				if (canSetWallpaper) {
					menu.add(1, position, 0, R.string.photo_context_menu_wallpaper);
				}
				if (canShare) {
					menu.add(3, position, 0, R.string.photo_context_menu_share);
				}
			}

		}

	}

	@Override
	public void openDetail(int position) {
		// The detail activity is loaded by name. If the class is absent, ClassNotFoundException is
		// caught and the tap does nothing.
		String classname = "com.go.jojosiwa.wallpaper.Gallery153610_Content";
		Class<?> clazz = null;
		try {
			clazz = Class.forName(classname);
			if (clazz != null) {
				Intent i = new Intent(this, clazz);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The detail screen receives the tapped position under "index_position".
				i.putExtra("index_position", position);
				Navigator.start(this, i);
			}
		} catch (ClassNotFoundException e) {
			
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter wallpaperFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(wallpaperReceiver, wallpaperFilter);
        if(photoSetId == -1) {
            photoSetId = PhotoSetHelper.getPhotoSetId(this);
        }
		initActivity();
		recyclerView = findViewById(R.id.recycler);

		if(recyclerView != null) {
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d = wm.getDefaultDisplay();
			int displayWidth = d.getWidth();
			int displayHeight = d.getHeight();
			// The column is a third of the shorter display side, with span rounded up. At
			// 1080x1920: min(360,640)=360, span 3, width 360. At 1000x1920: min(333,640)=333,
			// 1000/333=3, which is below 3.003, so span becomes 4 and width becomes 250.
			columnWidth = Math.min(displayWidth / 3, displayHeight / 3);
			spanCount = d.getWidth() / columnWidth;
			if(spanCount < ((double)d.getWidth() / (double)columnWidth)) spanCount++;
			columnWidth = d.getWidth() / spanCount;
			int gridSpacing = 4;

	        recyclerView.setHasFixedSize(true);
	        // layoutType is 1 here, so the grid is used; 0 or any other value gives a vertical
	        // list.
	        switch (layoutType) {
	            case 0:
	                layoutManager = new LinearLayoutManager(this);
	                break;
	            case 1:
	            	layoutManager = new GridLayoutManager(this, spanCount);
	                break;
	            default:
	                layoutManager = new LinearLayoutManager(this);
	                break;
	        }
	        recyclerView.setLayoutManager(layoutManager);

            adapter = new ThumbnailAdapter(this, columnWidth, this);
            // Spacing of 4 is added only in grid mode.
            if (layoutType == 1) recyclerView.addItemDecoration(new SpacingDecoration(this, gridSpacing));
            recyclerView.setAdapter(adapter);
		}

        LinearLayout adLayout = findViewById(R.id.contentAdLayout);
        AdManager.loadAd(this, adLayout);
  	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The item id is the adapter position that was stored when the menu was built.
        final int position = item.getItemId();
        if(position != RecyclerView.NO_POSITION) {
            switch(item.getGroupId()) {
                case 1:
                    if (canSetWallpaper) {
                        // The request code and position are saved first because the permission
                        // result arrives later, in a separate callback.
                        permissionRequestCode = 2;
                        pendingPosition = position;
                        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The rationale dialog requests permission only on OK; Cancel leaves
                            // the wallpaper unset.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                String message = getString(R.string.file_save_permission_request);

                                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                ActivityCompat.requestPermissions(Gallery153610.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                break;
                                        }
                                    }
                                };

                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage(message).setPositiveButton(android.R.string.ok, onClickListener).setNegativeButton(android.R.string.cancel, onClickListener);
                                builder.create().show();
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                            }
                        } else {
                            // Permission is already held, so the wallpaper is set at once.
                            setAsWallpaper(position);
                        }
                    }
                    return true;
                // Group 2 is consumed without any action.
                case 2:
                    return true;
                case 3:
                    if (canShare) {
                        String photoPath = null;
                        Intent share = null;
                        if (canShare) {
                            share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/jpeg");
                            photoPath = getPhotoPath(position);
                            if (photoPath != "") {
                                // Shares through the app's asset provider URI with the asset path
                                // appended. The type is always image/jpeg, whatever the file's
                                // extension.
                                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.go.jojosiwa.wallpaper.provider.FileAssetProvider/" + photoPath));
                                share = Intent.createChooser(share, getString(R.string.share_using));
                            } else {
                                share = null;
                            }
                        }
                        if (share != null) {
                            startActivity(share);
                        }
                    }
                    return true;
            }
        }
        // Handles NO_POSITION and unknown groups.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; skipping it would leak the receiver.
        unregisterReceiver(wallpaperReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setAsWallpaper(pendingPosition);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Shows the success toast only while wallpaperPending is true, then clears the flag. Wallpaper
     * changes made at other times show nothing.
     */
    private final class WallpaperChangeReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (wallpaperPending) {
                Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
                wallpaperPending = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
