/*
 * Plain holder of three public string fields, each null until assigned.
 */
package tai.mengzhu.circle.entity;

public class RankingModel {
    public String address;
    public String img;
    public String intervelTemperature;
}
