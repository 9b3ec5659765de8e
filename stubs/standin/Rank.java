package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.bukkit.entity.Player;

// Stand-in: a rank of the stand-in server's ladder, for both EZRanks stand-ins.
public class Rank {
	// Rank names, lowest first, with their prices
	public static final LinkedHashMap<String, Object> LADDER = new LinkedHashMap<String, Object>();
	private final String rank;

	protected Rank(String rank) {
		this.rank = rank;
	}

	protected static String groupOf(Player player) {
		return ((StandInPlayer) player).group;
	}

	/** The name of the next rank, or null at the top. */
	public String getRankup() {
		List<String> names = new ArrayList<String>(LADDER.keySet());
		int next = names.indexOf(rank) + 1;
		return next < names.size() ? names.get(next) : null;
	}

	public String getCostString() {
		return String.valueOf(LADDER.get(rank));
	}
}
