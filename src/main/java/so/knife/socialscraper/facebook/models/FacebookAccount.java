package so.knife.socialscraper.facebook.models;

/**
 * Holder for one account. Fields are public and also reachable through fluent accessors: the
 * no-argument form reads and the one-argument form writes. Each writer returns this same account,
 * so calls chain, e.g. new FacebookAccount().name(n).userid(id).session(s).
 */
public class FacebookAccount {
  /**
   * Email of the user.
   */
  public String email;
  /**
   * Marks the user as silhouette.
   */
  public boolean is_silhouette;
  /**
   * Full name of the user.
   */
  public String name;
  /**
   * Phone number of the user.
   */
  public String phone_number;
  /**
   * Profile picture of the user.
   */
  public String profile_picture;
  /**
   * Session of the user.
   */
  public String session;
  /**
   * Facebook ID of the user.
   */
  public String userid;

  /**
   * Gets email.
   *
   * @return the email
   */
  public String email() {
    return email;
  }

  /**
   * Sets email.
   *
   * @param email the email
   * @return this account
   */
  public FacebookAccount email(String email) {
    this.email = email;
    // Returning this rather than void allows chaining; every writer below follows the same
    // pattern.
    return this;
  }

  /**
   * Sets is silhouette.
   *
   * @param is_silhouette the is silhouette
   * @return this account
   */
  public FacebookAccount is_silhouette(boolean is_silhouette) {
    this.is_silhouette = is_silhouette;
    return this;
  }

  /**
   * Gets is silhouette.
   *
   * @return the is silhouette
   */
  public boolean is_silhouette() {
    // Stays false until set; the String fields likewise stay null until set.
    return is_silhouette;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public String name() {
    return name;
  }

  /**
   * Sets name.
   *
   * @param name the name
   * @return this account
   */
  public FacebookAccount name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Gets phone number.
   *
   * @return the phone number
   */
  public String phone_number() {
    return phone_number;
  }

  /**
   * Sets phone number.
   *
   * @param phone_number the phone number
   * @return this account
   */
  public FacebookAccount phone_number(String phone_number) {
    this.phone_number = phone_number;
    return this;
  }

  /**
   * Gets profile picture.
   *
   * @return the profile picture
   */
  public String profile_picture() {
    return profile_picture;
  }

  /**
   * Sets profile picture.
   *
   * @param profile_picture the profile picture
   * @return this account
   */
  public FacebookAccount profile_picture(String profile_picture) {
    this.profile_picture = profile_picture;
    return this;
  }

  /**
   * Gets session.
   *
   * @return the session
   */
  public String session() {
    return session;
  }

  /**
   * Sets session.
   *
   * @param session the session
   * @return this account
   */
  public FacebookAccount session(String session) {
    this.session = session;
    return this;
  }

  /**
   * Gets userid.
   *
   * @return the userid
   */
  public String userid() {
    return userid;
  }

  /**
   * Sets userid.
   *
   * @param userid the userid
   * @return this account
   */
  public FacebookAccount userid(String userid) {
    this.userid = userid;
    return this;
  }
}
