/*
 * Observable that mirrors its registered observers in a readable list, and that notifies
 * unconditionally because it marks itself changed before each notifyObservers call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable {
	private final List<Observer> observers = new ArrayList<Observer>();

	@Override
	public synchronized void addObserver(Observer observer) {
		super.addObserver(observer);
		if (observer == null) return;
		// The contains check keeps the mirror free of duplicates, as Observable's own list is.
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
	}

	@Override
	public synchronized void deleteObserver(Observer observer) {
		super.deleteObserver(observer);
		observers.remove(observer);
	}

	@Override
	public synchronized void deleteObservers() {
		super.deleteObservers();
		observers.clear();
	}

	/**
	 * Returns the mirror list itself, not a copy.
	 */
	public List<Observer> getObservers() {
		return observers;
	}

	/**
	 * 实现 public 的 notifyObservers（） 方法，调用 setChanged（） 方法.
	 */
	@Override
	public void notifyObservers(Object arg) {
		setChanged();
		super.notifyObservers(arg);
	}
}
