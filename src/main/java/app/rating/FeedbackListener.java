package app.rating;

/** Marker type of RatingConfig.listener; RatingDialog reads the sender of the feedback mail from it. */
public interface FeedbackListener {
}
