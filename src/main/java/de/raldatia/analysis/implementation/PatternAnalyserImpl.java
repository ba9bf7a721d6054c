package de.raldatia.analysis.implementation;

import de.raldatia.analysis.interfaces.PatternAnalyser;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.datapool.interfaces.GroupAddressTelegram;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;
import de.raldatia.datapool.interfaces.TelegramHistory;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Computes statistics over the telegrams held by the TelegramHistory passed to the constructor.
 */
public class PatternAnalyserImpl implements PatternAnalyser {

	private TelegramHistory datapool;

	public PatternAnalyserImpl(TelegramHistory datapool) {
		this.datapool = datapool;
	}

	/**
	 * A stream can be traversed only once, so each pass fetches a new one through this method
	 * instead of keeping it.
	 */
	private Stream<GroupAddressValueTelegram> getTelegrams() {
		return this.datapool.getTelegramStream();
	}

	public String relationGaCouple(GroupAddress ga1, GroupAddress ga2) {
		List<GroupAddressTelegram> telegrams = this.getTelegrams().collect(Collectors.toList());

		return "not implemented yet";
	}

	public Integer countPatterns(List<Pattern> patterns) {
		// A null or empty list counts as zero patterns.
		if (patterns != null && !patterns.isEmpty()) {
			return patterns.size();
		}
		return 0;
	}

	public Integer countSequences(List<Sequence> sequences) {
		// A null or empty list counts as zero sequences.
		if (sequences != null && !sequences.isEmpty()) {
			return sequences.size();
		}
		return 0;
	}

	public List getTwins() {
		return null;
	}

	public Set getDeviceAdresses() {
		return null;
	}

	@Override
	public List<Sequence> getPossibleSequences(List<GroupAddressTelegram> telegrams) {
		return null;
	}

	@Override
	public int getAmountOfPossibleSequences() {
		return 0;
	}

	public List<GroupAddressTelegram> sortTelegramsChronologically(List<GroupAddressTelegram> telegrams) {
		return null;
	}

	@Override
	public List<Periodicity> getPossiblePeriodicities(List<GroupAddressTelegram> telegrams) {
		return null;
	}

	@Override
	public int getAmountOfPossiblePeriodicities() {
		return 0;
	}

	@Override
	public List<Sincronicity> getPossibleSincronicities(List<GroupAddressTelegram> telegrams) {
		return null;
	}

	@Override
	public int getAmountOfPossibleSincronicities() {
		return 0;
	}

	/**
	 * Throws IllegalArgumentException when the range holds no telegrams; telegrams with no value
	 * or a value that does not parse as a number are skipped.
	 */
	private String calculateExtremeValue(GroupAddress groupAddress, LocalDateTime startDate, LocalDateTime endDate,
			BinaryOperator<Double> extremeOperator, double initialValue) {
		List<GroupAddressValueTelegram> telegrams = this.datapool
				.getTelegramStream(groupAddress, startDate, endDate).toList();


		if (telegrams.isEmpty()) {
			throw new IllegalArgumentException("No data available for the specified time range");
		}


		// The running extreme is kept as text and converted back on every step; Double.toString
		// round-trips exactly, so no precision is lost between steps.
		String extremeValue = String.valueOf(initialValue);
		for (GroupAddressValueTelegram telegram : telegrams) {
			String interpretedValueStr = telegram.getInterpretedValue();
			Double interpretedValue = interpretedValueStr == null ? null : parseDoubleWithLocale(interpretedValueStr);

			if (interpretedValue != null) {
				double currentExtremeValue = Double.parseDouble(extremeValue);
				double newExtremeValue = extremeOperator.apply(currentExtremeValue, interpretedValue);
				extremeValue = String.valueOf(newExtremeValue);
			}
		}

		// If the result still equals the start value, no telegram parsed as a number. The returned
		// text uses a dot decimal separator, for example "21.5", unlike the German input.
		if (extremeValue.equals(String.valueOf(initialValue))) {
			return "No numeric values found for the specified time range";
		}

		return extremeValue;
	}

	/**
	 * Input is read in German format, so "1.234,5" parses to 1234.5 and "21,5" to 21.5; parsing
	 * stops at the first character that does not fit, so "21,5 °C" also gives 21.5.
	 */
	private Double parseDoubleWithLocale(String value) {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMAN);
		decimalFormat.applyPattern("#,##0.###"); // Definieren Sie das Muster für die Zahl

		try {
			Number parsedNumber = decimalFormat.parse(value);
			return parsedNumber.doubleValue();
		} catch (ParseException e) {
			// Text with no leading number yields null, and the caller then skips that telegram
			// instead of failing.
			return null; // Der Wert kann nicht als Doppelt zahl interpretiert werden
		}
	}

	@Override
	public String calculateMinValue(GroupAddress groupAddress, LocalDateTime startDate, LocalDateTime endDate) {
		// Any parsed reading is at most MAX_VALUE, so the first numeric telegram replaces this
		// start value.
		return calculateExtremeValue(groupAddress, startDate, endDate, Math::min, Double.MAX_VALUE);
	}

	@Override
	public String calculateMinValue(GroupAddress groupAddress) {
		// Use the getPeriod method to retrieve the total time span for the group
		// address
		LocalDateTime[] totalPeriod = getPeriod(groupAddress);

		// Extract the start and end dates from the total period
		LocalDateTime startDate = totalPeriod[0];
		LocalDateTime endDate = totalPeriod[1];

		// If there are telegrams for the group address, calculate the minimum value
		if (startDate != null && endDate != null) {
			// When the address has telegrams, its whole period from first to last telegram is used
			// as the range.
			return calculateMinValue(groupAddress, startDate, endDate);

		} else {
			// If no telegrams exist for the group address, inform the user
			System.out.println("Keine Daten verfügbar");
			return ""; // Return an empty string to indicate no data is available
		}
	}

	@Override
	public String calculateMaxValue(GroupAddress groupAddress, LocalDateTime startDate, LocalDateTime endDate) {
		// The negative of MAX_VALUE is the lowest finite double; Double.MIN_VALUE is the smallest
		// positive value and would hide all negative readings.
		return calculateExtremeValue(groupAddress, startDate, endDate, Math::max, -Double.MAX_VALUE);
	}

	@Override
	public String calculateMaxValue(GroupAddress groupAddress) {
		// Use the getPeriod method to retrieve the total time span for the group
		// address
		LocalDateTime[] totalPeriod = getPeriod(groupAddress);

		// Extract the start and end dates from the total period
		LocalDateTime startDate = totalPeriod[0];
		LocalDateTime endDate = totalPeriod[1];

		// If there are telegrams for the group address, calculate the maximum value
		if (startDate != null && endDate != null) {
			return calculateMaxValue(groupAddress, startDate, endDate);

		} else {
			// If no telegrams exist for the group address, inform the user
			System.out.println("Keine Daten verfügbar");
			return ""; // Return an empty string to indicate no data is available
		}
	}

	@Override
	public long calculateInterval(GroupAddress groupAddress, LocalDateTime startDate, LocalDateTime endDate) {
		// Get a list of telegrams within the given time range
		List<GroupAddressValueTelegram> telegrams = new ArrayList<>(
				this.datapool.getTelegramStream(groupAddress, startDate, endDate).toList());

		// If there are not enough data points, throw an exception
		if (telegrams.size() < 2) {
			throw new IllegalArgumentException("Not enough data points to calculate interval");
		}

		// Sort the list of timestamps based on the temporal relation
		telegrams.sort(Comparator.comparing(data -> data.getTime()));

		// Calculate the total interval between consecutive timestamps
		long totalInterval = 0;

		for (int i = 1; i < telegrams.size(); i++) {
			// Extract the current and previous timestamps
			LocalDateTime currentTimestamp = telegrams.get(i).getTime();
			LocalDateTime previousTimestamp = telegrams.get(i - 1).getTime();

			// Calculate the interval in milliseconds between the two timestamps
			long interval = Duration.between(previousTimestamp, currentTimestamp).toMillis();
			totalInterval += interval;

		}

		// Calculate the average interval over the entire period
		long averageInterval = totalInterval / (telegrams.size() - 1);

		return averageInterval;
	}

	@Override
	public long calculateInterval(GroupAddress groupAddress) {
		// Use the getPeriod method to retrieve the total time span for the group
		// address
		LocalDateTime[] totalPeriod = getPeriod(groupAddress);

		// Extract the start and end dates from the total period
		LocalDateTime startDate = totalPeriod[0];
		LocalDateTime endDate = totalPeriod[1];

		// If there are telegrams for the group address, calculate the interval
		if (startDate != null && endDate != null) {
			return calculateInterval(groupAddress, startDate, endDate);

		} else {
			// If no telegrams exist for the group address, inform the user
			System.out.println("Keine Daten verfügbar");
			return 0; // Return 0 to indicate no data is available
		}
	}

	@Override
	public LocalDateTime[] getPeriod(GroupAddress groupAddress) {
		// Get a stream of telegrams for the specified group address
		Stream<GroupAddressValueTelegram> telegramStream = this.datapool.getTelegramStream(groupAddress);

		// Initialize variables to store the earliest and latest timestamps
		LocalDateTime earliestTime = null;
		LocalDateTime latestTime = null;

		// Iterate through the telegrams to find the earliest and latest timestamps
		for (GroupAddressTelegram telegram : telegramStream.collect(Collectors.toList())) {
			LocalDateTime currentTime = telegram.getTime();
			if (earliestTime == null || currentTime.isBefore(earliestTime)) {
				earliestTime = currentTime;
			}
			if (latestTime == null || currentTime.isAfter(latestTime)) {
				latestTime = currentTime;
			}
		}
		// Return the time period
		if (earliestTime != null && latestTime != null) {
			return new LocalDateTime[] { earliestTime, latestTime };
		} else {
			return new LocalDateTime[] { null, null }; // Both entries null if no telegrams found
		}
	}

	@Override
	public int countTelegrams(GroupAddress groupAddress, LocalDateTime startDate, LocalDateTime endDate) {
		// Get a list of telegrams within the given time range
		List<GroupAddressValueTelegram> telegramList = this.datapool.getTelegramStream(groupAddress, startDate, endDate)
				.toList();

		return telegramList.size();
	}

	@Override
	public int countTelegrams(GroupAddress groupAddress) {
		// Use the getPeriod method to retrieve the total time span for the group
		// address
		LocalDateTime[] totalPeriod = getPeriod(groupAddress);

		// Extract the start and end dates from the total period
		LocalDateTime startDate = totalPeriod[0];
		LocalDateTime endDate = totalPeriod[1];

		// If there are telegrams for the group address, count them
		if (startDate != null && endDate != null) {
			List<GroupAddressValueTelegram> telegramList = this.datapool
					.getTelegramStream(groupAddress, startDate, endDate).toList();

			return telegramList.size();
		} else {
			// If no telegrams exist for the group address, inform the user
			System.out.println("No data available");
			return 0; // Return 0 to indicate no data is available
		}
	}

	@Override
	public String detailedHistory(List<GroupAddressValueTelegram> telegrams) {
		String detailedList = "";
		ListIterator<GroupAddressValueTelegram> telegramsIterator = telegrams.listIterator();
		GroupAddressValueTelegram firstTelegram;
		GroupAddressValueTelegram nextTelegram;

		// jump one over the first; an empty list gives an empty history
		if (telegramsIterator.hasNext())
			telegramsIterator.next();
		while (telegramsIterator.hasNext()) {
			// current if at the second, need to go back one
			telegramsIterator.previous();
			firstTelegram = telegramsIterator.next();
			if (telegramsIterator.hasNext())
				nextTelegram = telegramsIterator.next();
			else
				nextTelegram = null;

			// TODO: add timezone correction based on summer and wintertime...
			if (nextTelegram != null) {
				// Positive when the next telegram is later; a list not in time order gives
				// negative distances.
				long timeInMsBetween = this.getTimeDifference(firstTelegram, nextTelegram);

				detailedList = detailedList + "Time Distance to next: " + timeInMsBetween + "ms" +
						" - " +
						"CurrentTelegram DA: " + firstTelegram.getSource().getSourceAddress() +
						" -> GA: " + firstTelegram.getGroupAddress().get3LevelAddress()
						+ " InterpretedValue: " + firstTelegram.getInterpretedValue() + "\n";
			}

		}
		return detailedList;
	}

	long getTimeDifference(GroupAddressValueTelegram gat1, GroupAddressTelegram gat2) {
		return ChronoUnit.MILLIS.between(gat1.getTime(), gat2.getTime());
	}

	@Override
	public Map<String, Long> compareAndCountValues(GroupAddress groupAddress, LocalDateTime startDate,
			LocalDateTime endDate) {
		// Get a list of telegrams within the given time range
		List<GroupAddressValueTelegram> telegramList = this.datapool.getTelegramStream(groupAddress, startDate, endDate)
				.toList();

		// Compare and count values
		return telegramList.stream()
				.filter(telegram -> telegram.getInterpretedValue() != null) // Filter out null values
				.collect(Collectors.groupingBy(
						// Replace null values with "0.0"
						telegram -> Optional.ofNullable(telegram.getInterpretedValue()).orElse("0.0"),
						Collectors.counting()));
	}

	@Override
	public Map<String, Long> compareAndCountValues(GroupAddress groupAddress) {
		// Use the getPeriod method to retrieve the total time span for the group
		// address
		LocalDateTime[] totalPeriod = getPeriod(groupAddress);

		// Extract the start and end dates from the total period
		LocalDateTime startDate = totalPeriod[0];
		LocalDateTime endDate = totalPeriod[1];

		// Use the overloaded compareAndCountValues method with start and end dates
		return compareAndCountValues(groupAddress, startDate, endDate);
	}

	public Map<String, List<String>> analyzeTelegramsRelationships() {
		Map<String, List<String>> relationships = new HashMap<>();
		if (this.getTelegrams() == null || this.getTelegrams().toList().isEmpty() || this.getTelegrams().toList().size() < 2) {
			return relationships;
		}

		// Every index read fetches and collects the stream again, so pairs line up only if the
		// history returns telegrams in the same order on every call.
		for (int i = 0; i < this.getTelegrams().toList().size() - 1; i++) {
			GroupAddressTelegram currentTelegram = this.getTelegrams().toList().get(i);
			GroupAddressTelegram nextTelegram = this.getTelegrams().toList().get(i + 1);

			System.out.println("Current Time: " + currentTelegram.getTime());
			System.out.println("Current Group Address: " + currentTelegram.getGroupAddress());
			System.out.println("Next Time: " + nextTelegram.getTime());
			System.out.println("Next Group Address: " + nextTelegram.getGroupAddress());

			Duration duration = Duration.between(currentTelegram.getTime(), nextTelegram.getTime());
			double timeDifferenceSeconds = duration.toMillis() / 1000.0;
			System.out.println("Time Difference: " + timeDifferenceSeconds + " seconds");

			final int MAX_TIME_DIFFERENCE_SECONDS = 100;

			// Only neighbours less than 100 s apart are listed. Example: 12:00:00 and 12:01:30 are
			// 90.0 s apart and give an entry under the earlier telegram's 3-level address.
			if (timeDifferenceSeconds < MAX_TIME_DIFFERENCE_SECONDS) {
				String relationshipInfo = currentTelegram.getGroupAddress() + ": Time difference ("
						+ timeDifferenceSeconds + " seconds)";
				relationships.computeIfAbsent(currentTelegram.getGroupAddress().get3LevelAddress(), k -> new ArrayList<>())
						.add(relationshipInfo);
			}
		}

		// This second pass appends value changes after all time-difference entries for the same
		// key.
		for (int i = 0; i < this.getTelegrams().toList().size() - 1; i++) {
			GroupAddressValueTelegram currentTelegram = this.getTelegrams().toList().get(i);
			GroupAddressValueTelegram nextTelegram = this.getTelegrams().toList().get(i + 1);

			if (!currentTelegram.getValue().equals(nextTelegram.getValue())) {
				String relationshipInfo = currentTelegram.getGroupAddress() + ": Value change ("
						+ currentTelegram.getValue() + " -> " + nextTelegram.getValue() + ")";
				relationships.computeIfAbsent(currentTelegram.getGroupAddress().get3LevelAddress(), k -> new ArrayList<>())
						.add(relationshipInfo);
			}
		}

		return relationships;
	}

	public Map<String, String> summarizeTelegramByGroupAddressAndValueChanges() {
		Map<String, String> summary = new HashMap<>();
		if (this.getTelegrams() == null || this.getTelegrams().toList().isEmpty()) {
			return summary;
		}

		// Iterate through consecutive telegrams and check for changes
		for (int i = 0; i < this.getTelegrams().toList().size() - 1; i++) {
			// Get the current and next telegram
			GroupAddressValueTelegram currentTelegram = this.getTelegrams().toList().get(i);
			GroupAddressValueTelegram nextTelegram = this.getTelegrams().toList().get(i + 1);

			System.out.println("Current Telegram: " + currentTelegram);
			System.out.println("Next Telegram: " + nextTelegram);

			// Only consecutive telegrams from the same source with different values count as a
			// change; telegrams from other sources in between break the pair.
			if (currentTelegram.getSource().equals(nextTelegram.getSource())
					&& !currentTelegram.getValue().equals(nextTelegram.getValue())) {
				// Extract source and value change information
				String groupAddress = currentTelegram.getSource().toString();
				String valueChangeInfo = currentTelegram.getValue() + " -> " + nextTelegram.getValue();

				System.out.println("Group Address: " + groupAddress);
				System.out.println("Value Change Info: " + valueChangeInfo);

				// Store the value change information in the summary map, after the source's earlier changes
				summary.merge(groupAddress, valueChangeInfo, (earlier, later) -> earlier + ", " + later);
			}
		}
		return summary;
	}
}
