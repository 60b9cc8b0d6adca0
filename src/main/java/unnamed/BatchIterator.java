/*
 * Wraps an iterator so each step returns a list of up to batchSize items and then moves on by step
 * items. A step smaller than batchSize gives overlapping windows, and a larger step skips items.
 * Items carried over between calls wait in a queue, which is topped up from the source before each
 * batch is copied out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * 一次迭代可以返回多项的迭代器包装类
 *
 * @param <T> 类型
 */
public class BatchIterator<T> extends ComputingIterator<List<T>> {
	/**
	 * 待处理的数据迭代器
	 */
	private final Iterator<? extends T> source;
	/**
	 * 迭代器封装之后，一次迭代可以返回的数据项数量
	 */
	private final int batchSize;
	/**
	 * 迭代器封装之后，每次迭代向后移动的元素步长
	 */
	private final int step;
	/**
	 * 缓存内容，每次向后遍历前先从缓冲中读取内容
	 */
	private final Queue<T> buffer;

	/**
	 * 构造方法
	 *
	 * @param source    数据源
	 * @param batchSize 每次迭代返回的数据批量
	 * @param step      每次迭代向后的步长
	 */
	public BatchIterator(Iterator<? extends T> source, int batchSize, int step) {
		this.source = source;
		this.batchSize = batchSize;
		this.step = step;
		this.buffer = QueueFactory.createQueue();
	}

	@Override
	public List<T> computeNext() {
		// 取出批量数据到待返回列表，大小等于缓冲中实际剩余的数据，或者是迭代器能够批量返回的数据量
		for (int i = buffer.size(); i < batchSize && source.hasNext(); i++) {
			buffer.offer(source.next());
		}

		List<T> result = new ArrayList<>(buffer);

		// 执行移动之前需要计算确定最大可步进的长度，如果缓存长度大于等于步长，那么就移动步长的长度，否则就移动至结束
		int discardedCount = Math.min(buffer.size(), step);
		for (int i = 0; i < discardedCount; i++) {
			buffer.poll();
		}

		// 步长大于批量时，跳过数据源中超出批量的元素
		for (int i = batchSize; i < step && source.hasNext(); i++) {
			source.next();
		}

		return result;
	}

	@Override
	public boolean hasNext() {
		// This looks only at the source, so once the source is empty, items still in the buffer
		// are not offered as another batch.
		return source.hasNext();
	}
}
