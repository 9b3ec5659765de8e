package me.clip.ezrankspro;

// Stand-in for EZRanks' API.
public class EZAPI {
}
