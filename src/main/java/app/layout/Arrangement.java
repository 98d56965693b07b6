/*
 * Sizes one row of small, medium and large items to fill a given space and scores the result. The
 * constructor first sets the small size from the average ratio, stretched or shrunk toward the
 * leftover space within the min and max bounds. It then solves the large and medium sizes so that
 * the totals fill the space, and moves part of the gap to the target large size between medium and
 * large. chooseArrangement builds one candidate for each combination of counts and keeps the
 * cheapest one.
 */
package app.layout;

public final class Arrangement {

	public final int priority;

	public final int largeCount;
	
	public int mediumCount;
	
	public int smallCount;
	
	public float largeSize;
	
	public float mediumSize;
	
	public float smallSize;
	
	public final float cost;
	
	public Arrangement(
			int priority,
			float averageImageAspectRatio,
			float minAspectRatio,
			float maxAspectRatio,
			int smallCount,
			float targetMediumSize,
			int mediumCount,
			float targetLargeSize,
			int largeCount,
			float availableSpace
	) {
		
		this.priority = priority;
		// Starting point for the small size: the average ratio clamped into [minAspectRatio,
		// maxAspectRatio].
		smallSize = calc.Ranges.clamp(averageImageAspectRatio, minAspectRatio, maxAspectRatio);
		this.smallCount = smallCount;
		mediumSize = targetMediumSize;
		this.mediumCount = mediumCount;
		largeSize = targetLargeSize;
		this.largeCount = largeCount;
		float sum = (smallCount * smallSize + (targetMediumSize * mediumCount + largeCount * targetLargeSize));
		float diff = availableSpace - sum;
		// stretch or shrink the small items toward the leftover space, within the bounds
		if (smallCount > 0 && diff > 0) {
			// Each small item takes an equal share of the leftover space, but never grows past
			// maxAspectRatio; the branch below shrinks it, never below minAspectRatio.
			smallSize += Math.min(diff / smallCount, maxAspectRatio - smallSize);
		}else if (smallCount > 0 && diff < 0) {
			smallSize += Math.max(diff / smallCount, minAspectRatio - smallSize);
		}
		
		if (smallCount <= 0) {
			smallSize = 0;
		}
		float halfMediumCount = mediumCount / 2.0f;
		// The medium size is the midpoint of small and large, so each medium counts as half a
		// small plus half a large. For example, space 10, 2 small of size 1, 2 medium and 1 large:
		// large = (10 - 3*1)/(1+1) = 3.5 and medium = 2.25, and 2 + 4.5 + 3.5 = 10.
		largeSize = (availableSpace - (smallCount + halfMediumCount) * smallSize) / (halfMediumCount + largeCount);
		mediumSize = (smallSize + largeSize) / 2;
		if (mediumCount > 0 && largeSize != targetLargeSize) {
			diff = (targetLargeSize - largeSize) * largeCount;
			// Moves at most 10% of the total medium width. Medium loses exactly what large gains,
			// or the reverse, so the row total does not change.
			float delta = Math.min(Math.abs(diff), mediumSize * 0.1f * mediumCount);
			if (diff > 0) {
				mediumSize -= delta / mediumCount;
				largeSize += delta / largeCount;
			}else {
				mediumSize += delta / mediumCount;
				largeSize -= delta / largeCount;
			}
		}
		
		// When all three kinds are present, sizes must rise from small to medium to large; with
		// small and large only, large must exceed small. Any other mix passes.
		boolean valid = true;
		if (largeCount > 0 && smallCount > 0 && mediumCount > 0) {
			valid = largeSize > mediumSize && mediumSize > smallSize;
		}else if (largeCount > 0 && smallCount > 0) {
			valid = largeSize > smallSize;
		}
		// Cost is the distance from the target large size, weighted by priority, so later
		// combinations pay more for the same distance. Orderings that fail get Float.MAX_VALUE.
		cost = valid ? priority * Math.abs(targetLargeSize - largeSize) : Float.MAX_VALUE;
	}

	@Override
	public final String toString() {
		return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize="
				+ smallSize + ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize
				+ ", largeCount=" + largeCount + ", largeSize=" + largeSize
				+ ", cost=" + cost + "]";
	}

	public static Arrangement chooseArrangement(
			float availableSpace,
			float averageImageAspectRatio,
			float minAspectRatio,
			float maxAspectRatio,
			int[] smallCounts,
			float mediumSize,
			int[] mediumCounts,
			float largeSize,
			int[] largeCounts
	) {
		// Priority starts at 1 and goes up by one per candidate. Large counts form the outer loop
		// and small counts the inner one.
		int priority = 1;
		Arrangement best = null;
		for (int largeCount : largeCounts) {
			for (int mediumCount : mediumCounts) {
				for (int smallCount : smallCounts) {
					Arrangement arrangement = new Arrangement(
							priority++,
							averageImageAspectRatio,
							minAspectRatio,
							maxAspectRatio,
							smallCount,
							mediumSize,
							mediumCount,
							largeSize,
							largeCount,
							availableSpace
					);
					// The strict "<" keeps the earlier candidate on a tie. A cost of exactly 0
					// ends the search at once.
					if (best == null || arrangement.cost < best.cost) {
						if (arrangement.cost == 0) {
							return arrangement;
						}
						best = arrangement;
					}
				}
			}
		}
		// Null when any of the count arrays is empty.
		return best;
	}

}
