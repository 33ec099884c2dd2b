/*
 * Holds one pause record for a forklifter task as a mutable bean: the pause's own id, start and
 * duration, a copy of the paused task's area, client, dates and forklifter, and the id and type of
 * a task linked to it. Each setter stores its argument and each getter returns the stored field,
 * with no validation or derivation between fields.
 */
package belvedex.coop.common.dto.forklifter;

import com.belnovio.common.dto.AbstractDto;

import java.time.Duration;
import java.time.LocalDateTime;

/**
 * Fields are package-private, so other classes in this package can read and write them directly
 * without going through the accessors.
 */
public class ForklifterTaskPauseDto extends AbstractDto
{
    /**
     * Every int field starts at 0 and every object field at null until its setter runs, so an id
     * of 0 cannot be told apart from an id that was never set.
     */
    int id;
    int taskId;
    int taskAreaId;
    int taskClientId;
    LocalDateTime taskStartDate;
    LocalDateTime taskEndDate;
    int taskForklifterId;
    String taskForklifter;
    LocalDateTime startDate;
    /**
     * durationTime and durationTimeStr are set independently and nothing here derives the string
     * from the Duration, so a caller that changes one has to update the other itself.
     */
    Duration durationTime;
    String durationTimeStr;
    String comments;
    int newTaskId;
    String newTaskType;

    /**
     * Overrides the id accessors declared by AbstractDto, so code typed against that base class
     * reads and writes this pause's id.
     */
    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    public int getTaskId()
    {
        return taskId;
    }

    public void setTaskId(int taskId)
    {
        this.taskId = taskId;
    }

    public int getTaskAreaId()
    {
        return taskAreaId;
    }

    public void setTaskAreaId(int taskAreaId)
    {
        this.taskAreaId = taskAreaId;
    }

    public int getTaskClientId()
    {
        return taskClientId;
    }

    public void setTaskClientId(int taskClientId)
    {
        this.taskClientId = taskClientId;
    }

    public LocalDateTime getTaskStartDate()
    {
        return taskStartDate;
    }

    public void setTaskStartDate(LocalDateTime taskStartDate)
    {
        this.taskStartDate = taskStartDate;
    }

    public LocalDateTime getTaskEndDate()
    {
        return taskEndDate;
    }

    public void setTaskEndDate(LocalDateTime taskEndDate)
    {
        this.taskEndDate = taskEndDate;
    }

    public int getTaskForklifterId()
    {
        return taskForklifterId;
    }

    public void setTaskForklifterId(int taskForklifterId)
    {
        this.taskForklifterId = taskForklifterId;
    }

    public String getTaskForklifter()
    {
        return taskForklifter;
    }

    public void setTaskForklifter(String taskForklifter)
    {
        this.taskForklifter = taskForklifter;
    }

    public LocalDateTime getStartDate()
    {
        return startDate;
    }

    public void setStartDate(LocalDateTime startDate)
    {
        this.startDate = startDate;
    }

    public Duration getDurationTime()
    {
        return durationTime;
    }

    public void setDurationTime(Duration durationTime)
    {
        this.durationTime = durationTime;
    }

    public String getDurationTimeStr()
    {
        return durationTimeStr;
    }

    public void setDurationTimeStr(String durationTimeStr)
    {
        this.durationTimeStr = durationTimeStr;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public int getNewTaskId()
    {
        return newTaskId;
    }

    public void setNewTaskId(int newTaskId)
    {
        this.newTaskId = newTaskId;
    }

    public String getNewTaskType()
    {
        return newTaskType;
    }

    public void setNewTaskType(String newTaskType)
    {
        this.newTaskType = newTaskType;
    }
}
