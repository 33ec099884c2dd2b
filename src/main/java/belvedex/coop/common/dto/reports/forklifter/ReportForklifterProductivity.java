/*
 * Carries one row of forklift productivity report data as mutable state filled through setters and
 * read through getters, with no computation: every hour and percentage value is stored exactly as
 * the caller supplies it.
 */
package belvedex.coop.common.dto.reports.forklifter;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class ReportForklifterProductivity {

	/**
	 * Zero when unset, like forklifterId, so a caller that treats 0 as absent cannot tell it apart
	 * from a stored id of 0.
	 */
	int id;
	LocalDateTime creation;
	String area;
	int forklifterId;
	String forklifter;
	String status;
	/**
	 * The hour and percent fields are independent and null until set; totalTime is not kept as any
	 * sum of tasksHours, pausedHours or switchedHours, so setting 3 task hours and 1 paused hour
	 * still leaves totalTime null until its own setter runs.
	 */
	BigDecimal tasksHours;
	BigDecimal pausedHours;
	BigDecimal totalTime;
	BigDecimal switchedHours;
	BigDecimal availableHours;
	BigDecimal durationPercent;
	BigDecimal usagePercent;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public LocalDateTime getCreation() {
		return creation;
	}

	public void setCreation(LocalDateTime creation) {
		this.creation = creation;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public int getForklifterId() {
		return forklifterId;
	}

	public void setForklifterId(int forklifterId) {
		this.forklifterId = forklifterId;
	}

	public String getForklifter() {
		return forklifter;
	}

	public void setForklifter(String forklifter) {
		this.forklifter = forklifter;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getTasksHours() {
		return tasksHours;
	}

	public void setTasksHours(BigDecimal tasksHours) {
		this.tasksHours = tasksHours;
	}

	public BigDecimal getPausedHours() {
		return pausedHours;
	}

	public void setPausedHours(BigDecimal pausedHours) {
		this.pausedHours = pausedHours;
	}

	public BigDecimal getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(BigDecimal totalTime) {
		this.totalTime = totalTime;
	}

	public BigDecimal getSwitchedHours() {
		return switchedHours;
	}

	public void setSwitchedHours(BigDecimal switchedHours) {
		this.switchedHours = switchedHours;
	}

	public BigDecimal getAvailableHours() {
		return availableHours;
	}

	public void setAvailableHours(BigDecimal availableHours) {
		this.availableHours = availableHours;
	}

	public BigDecimal getDurationPercent() {
		return durationPercent;
	}

	public void setDurationPercent(BigDecimal durationPercent) {
		this.durationPercent = durationPercent;
	}

	public BigDecimal getUsagePercent() {
		return usagePercent;
	}

	public void setUsagePercent(BigDecimal usagePercent) {
		this.usagePercent = usagePercent;
	}

}
