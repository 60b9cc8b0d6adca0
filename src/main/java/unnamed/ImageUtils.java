/*
 * Static helpers for loading, locating, resizing, masking and drawing bitmaps on Android. Loading
 * goes through decodeFileWithRotation, which reads the EXIF orientation, decodes a power-of-two
 * subsampled bitmap and rotates it upright. getFilePath and getRealPathFromUri turn a Uri into a
 * filesystem path by branching on API level, document authority and scheme, and hand
 * ContentResolver lookups to getDataColumn. The bitmap drawing helpers save the canvas, translate
 * and scale it, draw at the origin and restore, so the caller's canvas state is left as it was;
 * drawDrawableWithMode picks one of them from the MODE_ constants.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils{

	/**
	 * Mode values read by drawDrawableWithMode; any other value draws nothing for a
	 * BitmapDrawable.
	 */
	public static final int MODE_TILE = 0;
	public static final int MODE_STRETCH = 1;
	public static final int MODE_CENTER = 2;
	
	/**
	 * Log tag used by scaleBitmap's messages.
	 */
	private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * Decodes in two passes: a bounds-only pass for the size, then a subsampled pass. Returns null
	 * when the file is missing, and the decoder's own result (possibly null) otherwise.
	 */
	public static Bitmap decodeSampledBitmap(String filePath, int testWidth, int testHeight) {
	    Bitmap bitmap = null;
	    try {
	    	File f = new File(filePath);
	    	
	    	
	        //Decode image size
	        BitmapFactory.Options o = new BitmapFactory.Options();
	        // With inJustDecodeBounds the decode returns no bitmap and only fills outWidth and
	        // outHeight.
	        o.inJustDecodeBounds = true;
	        BitmapFactory.decodeStream(new FileInputStream(f), null, o);

	        //Find the correct scale value. It should be the power of 2.
	        int scale = 1;
	        // Doubles the sample size while halving both sides still meets the target. Example:
	        // 4000x3000 with a 1000x700 target goes 1, 2, 4 and stops before 8 (500 < 1000), so it
	        // decodes at about 1000x750.
	        while (o.outWidth/scale/2 >= testWidth && o.outHeight/scale/2 >= testHeight) {
	            scale *= 2;
	        }
	        
	        BitmapFactory.Options o2 = new BitmapFactory.Options();
	        o2.inSampleSize = scale;
	        // A fresh stream is opened because the bounds pass has already consumed the first one.
	        bitmap = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
	        
	    } catch (FileNotFoundException e) {
	        e.printStackTrace();
	    }
	    return bitmap;
	}
	
	public static Bitmap decodeFileWithRotation(String path, int screenWidth, int screenHeight)
	{
		try{
			// The rotation is read before decoding; any exception here or below, including a null
			// bitmap reaching rotateBitmap, makes the method return null.
			int rotation = readExifRotation(path);
			
			Bitmap bitmap = decodeSampledBitmap(path, screenWidth, screenHeight);
			
			// Skipping rotateBitmap for zero avoids allocating a second full-size bitmap.
			if(rotation == 0)
				return bitmap;
			
			return rotateBitmap(rotation, bitmap);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	public static Bitmap rotateBitmap(int rotation, Bitmap b){
		Matrix m = new Matrix();
		
		m.postRotate(rotation);
		// createBitmap applies the matrix and repositions the result to its new bounds, so 90 or
		// 270 degrees swap width and height; filtering is on, and the source bitmap is neither
		// changed nor recycled.
		Bitmap rotatedReal = Bitmap.createBitmap(b, 0,0,b.getWidth(),b.getHeight(), m, true);
		
		return rotatedReal;
	}
	
	/**
	 * Maps the EXIF orientation tag to clockwise degrees 0, 90, 180 or 270. Mirrored orientations,
	 * a missing tag and unreadable files all give 0.
	 */
	public static int readExifRotation(String path)
	{
		int rotation = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
		
			// Defaulting to ORIENTATION_NORMAL makes a missing tag fall through the switch with
			// rotation still 0.
			int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    ExifInterface.ORIENTATION_NORMAL);
			switch(orientation)
			{
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation += 270;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation += 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation += 180;
					break;
			}

			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		Logger.error(StringDecoder.decode(new byte[] {}, new byte[] {}),StringDecoder.decode(new byte[] {}, new byte[] {}) + rotation);
		
		return rotation;
	}
	
	/**
	 * Try to return the absolute file path from the given Uri  
	 * 
	 * @param context
	 * @param uri
	 * @return the file path or null
	 */
	public static String getFilePath(Context context, Uri uri) {

		// From KitKat on, all resolution goes through getRealPathFromUri.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return getRealPathFromUri(context, uri);
		}
		else{
			if(uri != null){
				String pathFromUri = uri.toString();
				// Drops the first ten characters of the Uri string and returns null if the
				// remainder starts with the decoded prefix; a null Uri skips this check.
				pathFromUri = pathFromUri.substring(10, pathFromUri.length());
				if(pathFromUri.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})))
					return null;
			}
			
		    String[] proj = {};
		    Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
		    String path = null;
		    if (cursor != null) {
		    	cursor.moveToFirst();
		    	int column_index = 
		                cursor.getColumnIndex(proj[0]);
		        path = cursor.getString(column_index);
		        cursor.close();
		    };
			return path;
		}
	}
	
	@TargetApi(19)
	public static String getRealPathFromUri(Context context, Uri uri) {
	    String filePath = null;
	    // Document Uris are matched by authority first; otherwise the scheme picks between a
	    // resolver query and the raw Uri path. A Uri that matches no branch yields null.
	    if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
	    	
	    	if (isExternalStorageDocument(uri)) {
	    	    final String docId = DocumentsContract.getDocumentId(uri);
	    	    // The document id is split on a decoded separator; split[0] selects the branch and
	    	    // split[1] must exist, so an id without the separator throws here.
	    	    final String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
	    	    final String type = split[0];

	    	    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) {
	    	        // The path is only built when the type matches the decoded name; otherwise
	    	        // filePath stays null.
	    	        filePath = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[] {}, new byte[] {}) + split[1];
	    	    }
	    	} else if (isDownloadsDocument(uri)) {
	    	    String id = DocumentsContract.getDocumentId(uri);
	    	    // The document id must parse as a long; a non-numeric id throws
	    	    // NumberFormatException, which this method does not catch.
	    	    Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})), Long.valueOf(id));

	    	    filePath = getDataColumn(context, contentUri, null, null);

	    	    
	    	} else if (isMediaDocument(uri)) {
	    	    final String docId = DocumentsContract.getDocumentId(uri);
	    	    final String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
	    	    final String type = split[0];

	    	    // contentUri stays null when the type matches none of the three media names.
	    	    Uri contentUri = null;
	    	    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
	    	        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	    	    } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
	    	        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	    	    } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
	    	        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	    	    }

	    	    final String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
	    	    // The id is passed as a selection argument, so the resolver binds it instead of
	    	    // splicing it into the selection text.
	    	    final String[] selectionArgs = new String[] { split[1] };

	    	    filePath = getDataColumn(context, contentUri, selection, selectionArgs);
	    	}
	    	
	    } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
			// For this authority the last path segment is returned as-is, without querying the
			// resolver.
			if(isGooglePhotosUri(uri))
				return uri.getLastPathSegment();
			
			filePath = getDataColumn(context, uri, null, null);
	    	
	    } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
	    	// This scheme already carries the path in the Uri itself.
	    	filePath = uri.getPath();
	    }

	    return filePath;
	}
	
	
	
	// Some file providers
	public static boolean isExternalStorageDocument(Uri uri)
	{
	    // Calling equals on the decoded constant means a Uri with no authority gives false instead
	    // of throwing; the next three checks follow the same pattern.
	    return StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
	}

	public static boolean isDownloadsDocument(Uri uri)
	{
	    return StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
	}

	public static boolean isMediaDocument(Uri uri)
	{
	    return StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
	}
	
	public static boolean isGooglePhotosUri(Uri uri){
		return StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
	}

	/**
	 * Returns the decoded column of the first row, or null when the query gives no cursor or no
	 * rows. The finally block closes the cursor on the return path and on any exception alike.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
	{
	    final String column = StringDecoder.decode(new byte[] {}, new byte[] {});
	    final String[] projection = {};

	    Cursor cursor = null;
	    try
	    {
	        cursor = context.getContentResolver().query(uri,
	                projection, selection, selectionArgs, null);
	        if (cursor != null && cursor.moveToFirst())
	        {
	            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the
	            // column, rather than returning -1.
	            final int column_index = cursor
	                    .getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, new byte[] {}));
	            return cursor.getString(column_index);
	        }
	    }
	    finally
	    {
	        if (cursor != null)
	            cursor.close();
	    }
	    return null;
	}
	
	public static Bitmap scaleBitmapByFactor(Bitmap bitmap, float factor)
	{
		// Sizes are truncated: 101x51 at 0.5 becomes 50x25. The bitmap must be non-null because
		// its size is read before scaleBitmap's null check; a factor of 1 returns the same
		// instance.
		return scaleBitmap(bitmap, (int) ( bitmap.getWidth() * factor), (int)(bitmap.getHeight() * factor));
	}
	
	/**
	 * Create a scaled Bitmap from the given bitmap with has exactly the given widht and height
	 * Note that the origin bitmap is not modified 
	 * @param bitmap
	 * @param width the target width
	 * @param height the target height
	 * @return a scaled bitmap
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height){
		if(bitmap == null){
			Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
			return null;
		}
		// The same instance comes back when the size already matches, so callers must not treat
		// the result as a separate copy.
		if(width == bitmap.getWidth() && height == bitmap.getHeight())
			return bitmap;
		
		Bitmap scaled = null;
			try
			{	
				// Out-of-memory and other failures are only logged, leaving the method to return
				// null.
				scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);				
			}
			catch(OutOfMemoryError error)
			{
				Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			catch(Exception e)
			{
				Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		
		return scaled;
	}
	
	/**
	 * Scale the given bitmap so that it covers the desired size, then crop
	 * the centre part of exactly that size
	 * 
	 * @param bitmap
	 * @param desiredWidth the target width
	 * @param desiredHeight the target height
	 * @return the cropped bitmap, or the given one if it already has the desired size
	 */
	public static Bitmap scaleCenterCrop(Bitmap bitmap, int desiredWidth, int desiredHeight) {
		if(bitmap == null)
			return bitmap;
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if(width == desiredWidth && height == desiredHeight)
			return bitmap;
		
		Matrix matrix = new Matrix();
		// Takes the larger of the two ratios so the scaled image covers the target in both
		// directions.
		float scale = (float) desiredHeight / height;
		if(width * scale < desiredWidth)
			scale = (float) desiredWidth / width;
		matrix.postScale(scale, scale);
		
		float dx = width * scale - desiredWidth;
		float dy = height * scale - desiredHeight;
		// With no overflow on either axis the scaled image already has the target size and is
		// returned without cropping.
		if(!(dx > 0) && !(dy > 0))
			return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		
		Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		// Offsets center the crop. Example: 400x300 to 200x200 scales by 2/3 to about 267x200, so
		// dx is about 67, x is 33 and y is 0.
		int x = dx > 0 ? (int) dx / 2 : 0;
		int y = dy > 0 ? (int) dy / 2 : 0;
		return Bitmap.createBitmap(scaled, x, y, desiredWidth, desiredHeight);
	}
	
	/**
	 * Draw a bitmap to the given Canvas by stretching it in xAxis and yAXis
	 * to make it fill into the given bounds
	 * 
	 * @param canvas
	 * @param bitmap
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param paint
	 */
	public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {

		// Independent factors per axis break the aspect ratio: 100x50 into 300x100 gives sx 3 and
		// sy 2.
		float sx = (float)(right - left) / bitmap.getWidth();
		float sy = (float)(bottom - top) / bitmap.getHeight();
		
		canvas.save();
		canvas.translate(left, top);
		canvas.scale(sx, sy);
		
		canvas.drawBitmap(bitmap, 0, 0, paint);
		
		canvas.restore();
	}
	
	public static Drawable mergeDrawables(Context context, Drawable d1, Drawable d2)
	{
		int height = d1.getIntrinsicHeight();
        int width = d1.getIntrinsicWidth();
        // The canvas takes d1's intrinsic size, which must be positive or createBitmap throws.
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        
        // width and height now hold d2's size, so d2 keeps its own size at the top-left and
        // anything beyond d1's area is cut off.
        height = d2.getIntrinsicHeight();
        width = d2.getIntrinsicWidth();
        
        d1.setBounds(0,0,mutableBitmap.getWidth(), mutableBitmap.getHeight());
        d1.draw(canvas);
        d2.setBounds(0,0,width,height);
        d2.draw(canvas);
        
        BitmapDrawable d = new BitmapDrawable(mutableBitmap);
        // Setting the target density to the display's keeps the drawable from being rescaled again
        // when drawn.
        d.setTargetDensity(context.getResources().getDisplayMetrics());
        
        return d;
        
	}
	
	public static Drawable overlayDrawableTopRight(Context context, Drawable baseDrawable, Drawable overlayDrawable)
	{
		int height = baseDrawable.getIntrinsicHeight();
        int width = baseDrawable.getIntrinsicWidth();
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        
        height = overlayDrawable.getIntrinsicHeight();
        width = overlayDrawable.getIntrinsicWidth();
        
        baseDrawable.setBounds(0,0,mutableBitmap.getWidth(), mutableBitmap.getHeight());
        baseDrawable.draw(canvas);
        
        
        canvas.save();
        // Places the overlay inset 5dp from the right and top edges. Example: base 100px wide,
        // overlay 20px, and dpToPx(5) returning 10 give x = 70, y = 10.
        float x = mutableBitmap.getWidth() - width - DensityUtils2.dpToPx(5.0F);
        float y = DensityUtils2.dpToPx(5.0F);
        
        canvas.translate(x, y);
        
        
        overlayDrawable.setBounds(0,0,width,height);
        overlayDrawable.draw(canvas);
        
        canvas.restore();
        
        BitmapDrawable d = new BitmapDrawable(mutableBitmap);
        d.setTargetDensity(context.getResources().getDisplayMetrics());
        
        return d;
        
	}
	
public static void tileBitmap(Canvas canvas, Bitmap bitmap, int left,
		int top, int right, int bottom, Paint paint) {
	
	// Tiles only when the bitmap fits in both directions; a larger one is stretched to the bounds
	// instead.
	if(bitmap.getWidth() <= (right-left) && bitmap.getHeight() <= (bottom - top))
	{
		Rect r = new Rect(0,0,(right - left), (bottom - top));
		BitmapShader shader =new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Shader s = paint.getShader();
		paint.setShader(shader);
		
		canvas.save();
		
		// A BitmapShader repeats from the canvas origin, so translating first makes the tiles
		// start at left/top.
		canvas.translate(left, top);
		
		canvas.drawRect(r, paint);
		
		// Restoring the previous shader leaves a shared Paint as the caller passed it.
		paint.setShader(s);
		
		canvas.restore();
	}
	else
		drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
}
 
	public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

	    if ( bitmap == null ) return;

	    int width = bitmap.getWidth();
	    int height = bitmap.getHeight();

	    // + Ensure that the image displays inside the bounding box
	    int targetWidth = right - left;
	    int targetHeight = bottom - top;

	    canvas.save();
	    // Clipping keeps rounding errors from drawing outside the box; unlike drawBitmapCenter,
	    // small bitmaps are scaled up too.
	    canvas.clipRect(left, top, right, bottom);
	    // Compares aspect ratios by cross-multiplying. Example: 200x100 into 100x100 is not wider,
	    // so width binds: scale 0.5, drawn 100x50, shifted down (100 - 50) / 2 = 25.
	    if (targetWidth * height > targetHeight * width)
	    {
	        float scale = (float) targetHeight / (float) height;
	        int translation = (targetWidth - (int)(scale*width))/2;
	        canvas.translate(left + translation, top + (targetHeight - (int)((float)height*scale))/2);
	        canvas.scale(scale, scale);
	    }
	    else
	    {
	        float scale = (float) targetWidth / (float) width;
	        int translation = (targetHeight - (int)(scale*height))/2;
	        canvas.translate(left + (targetWidth - (int)((float)width*scale))/2, top + translation);
	        canvas.scale(scale, scale);
	    }
	    canvas.drawBitmap(bitmap, 0, 0, paint);
	    canvas.restore();
	}
	 
	/**
	 * Draw a bitmap centered in the given bounds, scaling it down if it does not fit
	 * 
	 * @param canvas
	 * @param bitmap
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param paint
	 */
	public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		
		int desiredWidth = right - left;
		int desiredHeight = bottom - top;
		
		//Center A small bitmap
		canvas.save();
		// A bitmap that fits is drawn unscaled and centered: 40x20 in 100x100 is offset by 30 and
		// 40.
		if(bitmapWidth <= desiredWidth && bitmapHeight <= desiredHeight)
		{
			int translationX = (desiredWidth - bitmapWidth) / 2;
			int translationY = (desiredHeight - bitmapHeight) / 2;
			
			canvas.translate(left + translationX, top + translationY);
		}
		else
		{
			// Too-large bitmaps are scaled down by the tighter side, as in drawBitmapCenterInside
			// but without clipping.
			if(desiredWidth * bitmapHeight > desiredHeight * bitmapWidth)
			{
				float scale = (float) desiredHeight / (float) bitmapHeight;
		        int translation = (desiredWidth - (int)(scale*bitmapWidth))/2;
		        canvas.translate(left + translation, top + (desiredHeight - (int)((float)bitmapHeight*scale))/2);
		        canvas.scale(scale, scale);
			}
			else
			{
				float scale = (float) desiredWidth / (float) bitmapWidth;
		        int translation = (desiredHeight - (int)(scale*bitmapHeight))/2;
		        canvas.translate(left + (desiredWidth - (int)((float)bitmapWidth*scale))/2, top + translation);
		        canvas.scale(scale, scale);
			}
		}
		
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		
	}
	
	/**
	 * 
	 * @param mode one of the constant defined in <code>ImageUtils</code> 
	 */
	public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint p){
		
		// Only BitmapDrawable and NinePatchDrawable are drawn; other drawables, null bitmaps and
		// recycled bitmaps draw nothing.
		if(drawable instanceof BitmapDrawable){
			
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if(bitmap != null && !bitmap.isRecycled()){
				switch(mode){
				case MODE_CENTER:
					ImageUtils.drawBitmapCenter(canvas, bitmap, left, top, right, bottom, p);
					break;
				case MODE_STRETCH:
					ImageUtils.drawBitmapStretch(canvas, bitmap, left, top, right, bottom, p);
					break;
				case MODE_TILE:
					ImageUtils.tileBitmap(canvas, bitmap, left, top, right, bottom, p);
					break;
				}
			}
		}
		else if(drawable instanceof NinePatchDrawable){
			
			// A nine-patch ignores mode and paint, and its bounds stay changed after the call.
			drawable.setBounds(left, top, right, bottom);
			drawable.draw(canvas);
		}
	}
	
	public static byte[] bitmapToByteArray(Bitmap bitmap){
		ByteArrayOutputStream outStream = null;
		byte[] buff = null;
		try
		{
			outStream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value has no effect; any failure returns null.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			buff =outStream.toByteArray();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally{
			if(outStream != null)
			{
				try{
					outStream.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		
		return buff;
	}
	

	/**
	 * Setting the matrix which will map a bitmap of <code>fileWidth</code> x <code>fileHeight</code>
	 * to fill completely the given rectangle
	 * the matrix will is set by calling {@code setTranslate} then {@code preScale()} Method of <code>matrix</code> 
	 * 
	 * @param matrix
	 * @param fileWidth
	 * @param fileHeight
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public static void setCropMatrix(Matrix matrix, int fileWidth, int fileHeight, int left, int top, int right, int bottom){
	
		// Because the scale is pre-applied, a source point (x, y) maps to (left + x*sx, top +
		// y*sy).
		matrix.setTranslate(left, top);
		// The 1.01 factor makes the image extend one percent past the right and bottom: 100px wide
		// into 0..200 gives sx 2.02, ending at 202.
		matrix.preScale((float)((right-left) * 1.01 / fileWidth), (float)((bottom-top) * 1.01 / fileHeight));
	}
	
	public static Bitmap cropRoundedCenter(Bitmap originalBitmap, float roundedPx, int desiredWidth, int desiredHeight) {
	    
		if ( originalBitmap == null ) return originalBitmap;

	    int originalWidth = originalBitmap.getWidth();
	    int originalHeight = originalBitmap.getHeight();
	    
	    Rect srcRect = new Rect(0,0,originalWidth,originalHeight);
	    
	    // Instead of scaling the bitmap, a centered source rectangle with the target's aspect
	    // ratio is picked and scaled during the draw.
	    if(originalWidth != desiredWidth || originalHeight != desiredHeight)
	    {
		    float scale = 1.0f * desiredHeight / originalHeight;
		    if(originalWidth * scale <desiredWidth )
		    	scale = (float)desiredWidth / originalWidth;
		    
		    //Crop the part of the source that overflows the target once scaled
		    if(originalWidth * scale - desiredWidth > 0 || originalHeight * scale -  desiredHeight > 0){
		    	//Calculate the left coordinate and right coordinate according to origin coordinate
		    	int left = 0, top = 0, right = 0, bottom = 0;
		    	// Example: 400x300 to 200x200 gives scale 2/3, so 400 - 300 = 100 and left = 50;
		    	// the height has no excess, so top = 0 and srcRect is (50, 0, 350, 300).
		    	float dx = originalWidth - desiredWidth / scale;
		    	if(dx > 0)
		    		left = (int)dx / 2;
		    	
		    	dx = originalHeight - desiredHeight / scale;
		    	if(dx > 0)
		    		top = (int)dx / 2;
		    	
		    	right = originalWidth - left;
		    	bottom = originalHeight - top;
		    	srcRect.set(left, top, right, bottom);
		    }
	    }
				
	    Bitmap output = Bitmap.createBitmap(desiredWidth,
	            desiredHeight, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);

	    final int color = 0xff424242;
	    final Paint paint = new Paint();
	    final Rect dstRect = new Rect(0, 0, output.getWidth(), output.getHeight());
	    final RectF rectF = new RectF(dstRect);

	    paint.setAntiAlias(true);

	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    // The rounded rectangle acts as an alpha mask; only its opaque coverage matters, not its
	    // color.
	    canvas.drawRoundRect(rectF, roundedPx, roundedPx, paint);

	    // SRC_IN keeps bitmap pixels only where the mask was drawn, so the corners stay
	    // transparent. The mask must be drawn before this mode is set.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(originalBitmap, srcRect, dstRect, paint);

	    return output;
	}
	
	/**
	 * Applies the same rounded-mask technique at the bitmap's own size, without scaling or
	 * cropping; the input is left unchanged.
	 */
	public static Bitmap roundCorners(Bitmap bitmap, float roundPx){
		if(bitmap == null)
			return null;
		
		final int color = 0xff424242;
	    final Paint paint = new Paint();
	    
	    Bitmap rounded = Bitmap.createBitmap(
	    		bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(rounded);

	    
	    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    final RectF rectF = new RectF(rect);

	    paint.setAntiAlias(true);

	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);

	    return rounded;
	}
}
