package mmm.push;

/**
 * One inbox campaign as read from the inbox response. Dates are in milliseconds; absent values
 * stay null, 0 or false.
 */
public class CampaignItem
{
  public int id;
  public String campaignTitle;
  public String utmCampaign;
  public String utmSource;
  public String utmMedium;
  public String utmContent;
  public String utmTerm;
  public String textContent;
  public String textHeader;
  public String webDeeplink;
  public String imageUrl;
  public boolean showBigPic;
  public int screenId;
  public String screenData;
  public long receivedDate;
  public long validityDate;
}
