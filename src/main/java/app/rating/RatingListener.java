package app.rating;

/** Marker type of RatingConfig.callback (the rating callback); RatingDialog only asks whether one is set. */
public interface RatingListener {
}
