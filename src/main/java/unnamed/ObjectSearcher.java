/*
 * Finds a value reachable from an object by walking its fields and superclasses reflectively,
 * depth-first, until an Equivalence extracts a non-null result. find first replays a path cached
 * for the object's runtime class, and searches afresh if that yields nothing. A successful search
 * stores its chain of steps (root, superclass hops, field names) per class, so later objects of
 * that class follow the fields directly. Depth is bounded by maxDepth, and excluded classes are
 * not entered.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectSearcher implements CacheBase<Object> {
	
	/**
	 * Maps a root class to the steps that last led to a match; each step's kind is one of the KIND
	 * constants.
	 */
	private final Map<Class<?>, List<LabeledValue>> cache;
	
	private final int maxDepth;
	
	public static final int KIND_ROOT = 0;

	public static final int KIND_SUPERCLASS = 1;
	
	public static final int KIND_FIELD = 2;
	
	private Object searchPath(Object previous, Equivalence<Object> equivalence) {
		List<LabeledValue> path = new ArrayList<>();
		Object found = null;
		try {
			Class<?> root = previous.getClass();
			// The root starts at depth 1 with an empty field name; any exception during the search
			// is printed and yields null.
			found = findPath(previous, root, "", KIND_ROOT, 1, equivalence, path);
			if (found != null) {
				cache.put(root, path);
				logPath(path);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return found;
	}
	
	private void logDebug(String msg) {
		Config.setTag(msg);
	}
	
	private void logPath(List<LabeledValue> objectPath) {
		if (!SdkFacade.isDebugLogging()) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (LabeledValue l: objectPath) {
			sb.append(l);
			sb.append("\r\n");
		}
		logDebug(StringDecoder.decode(new byte[]{},
				new byte[]{}) + sb.toString());
	}
	
	/**
	 * A call that returns null leaves path as it found it, either by adding nothing or by popping
	 * its own entry, so on success path holds exactly the chain from the root to the match.
	 */
	private Object findPath(Object previous, Class<?> clazz, String fieldName, int relKind, int index, Equivalence<Object> equivalence, List<LabeledValue> path) throws Exception {
		if (index >= maxDepth) {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + index);
			return null;
		}
		
		if (clazz == null) {
			return null;
		}

		if (equivalence.isExcluded(clazz)) {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{},
					new byte[]{}) + fieldName);
			return null;
		} else {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{})
					+ clazz.getCanonicalName());
		}

		LabeledValue l = new LabeledValue(clazz.getCanonicalName(), fieldName, relKind);
		path.add(l);
		Object found;
		if ((found = equivalence.extract(previous, clazz)) != null) {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return found;
		}
		
		// Depth grows by one for each field or superclass step; with maxDepth 3, the root (1) and
		// one further step (2) are examined, and a call at depth 3 returns null.
		++index;
		
		Field[] fields = clazz.getDeclaredFields();
		
		if (fields != null && fields.length > 0) {
			for (Field f: fields) {
				f.setAccessible(true);
				Object data = f.get(previous);
				if (data != null) {
					Class<?> dataClazz = data.getClass();
					// Skips fields whose value has the same runtime class as the class being
					// examined; longer cycles are limited only by maxDepth.
					if (dataClazz != clazz) {
						if ((found = findPath(data, dataClazz, f.getName(),KIND_FIELD, index, equivalence, path)) != null) {
							return found;
						}
					}
				}
			}
		}
		
		// Object's superclass is null, so the recursive call returns null at once and the entry is
		// popped.
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != clazz) {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + superClass);
			// Continue the search in the superclass
			if ((found = findPath(previous, superClass, fieldName, KIND_SUPERCLASS, 
					index, equivalence, path)) == null) {
				// No match in superclass, pop from stack
				path.remove(path.size() - 1);
			}
			return found;
		} else {
			// Cannot take further steps, pop from stack
			path.remove(path.size() - 1);
			return null;
	    }
	}
	
	private Object getCachedPath(Object clazzInstance, Equivalence<Object> equivalence) {
		Class<?> clazz = clazzInstance.getClass();
		List<LabeledValue> path = cache.get(clazz);
		if (path != null) {
			logDebug(StringDecoder.decode(new byte[]{},
					new byte[]{}) + clazzInstance.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{},
					new byte[]{}));
			try {				
				return resolveCachedPath(clazzInstance, equivalence, path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached only when no path is cached or replaying it threw; the entry is dropped and find
		// then searches afresh.
		cache.remove(clazz);
		logDebug(StringDecoder.decode(new byte[]{},
				new byte[]{}) + clazzInstance.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{},
				new byte[]{}));
		return null;
	}
	
	/**
	 * Example: for the path [A root, B field "b"], the root is skipped, A's declared field "b" is
	 * read, and extract runs on that value with class B. A superclass step moves clazz to the
	 * parent first, so the next field is looked up there.
	 */
	private Object resolveCachedPath(Object object, Equivalence<Object> comparator, List<LabeledValue> path)
			throws Exception {
		
		Class<?> clazz = object.getClass();
		
		for (LabeledValue lbl: path) {
			if (lbl.index == KIND_ROOT) {
				// First item from root is skipped
				continue;
			} else if (lbl.index == KIND_SUPERCLASS) {
				if (clazz != null) {
					clazz = clazz.getSuperclass();
				}
			} else if (object != null) {
				// Field search
				Field f = clazz.getDeclaredField(lbl.label);
				f.setAccessible(true);
				object = f.get(object);
				clazz = object.getClass(); 
			} else {
				// Path cannot be followed past a null value
				break;
			}
		}
		
		if (object != null) {
			Object pref = null;
			if ((pref = comparator.extract(object, clazz)) != null) {
				logDebug(StringDecoder.decode(new byte[]{},
						new byte[]{}) +
						clazz.getCanonicalName() + StringDecoder.decode(new byte[]{},
						new byte[]{}));
				
				return pref;
			}
		}
		return null;
	}
	
	@Override
	public Object find(Object instance, Equivalence<Object> equivalence) {
		// A cached path that resolves to null also leads to a full search, which overwrites the
		// cached entry if it succeeds.
		Object res = getCachedPath(instance, equivalence);
		if (res == null) {
			res = searchPath(instance, equivalence);
		}
		return res;
	}
	
	public ObjectSearcher(int maxDepth) {
		this.maxDepth = maxDepth;
		this.cache = new HashMap<>();
	}
}
