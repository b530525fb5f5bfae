/*
 * Keeps an esports repository and, on each invoke, wraps a new GetMatchScheduleUseCase$invoke$2
 * holding this use case, the league id and the date string into an l.
 */
package com.sysano.dakgg.domain.usecase.esports.lol;

import dd.l;

import repository.EsportsRepository;

import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository;

// 경기 일정 데이터를 가져옵니다.
public final class GetMatchScheduleUseCase {
  public final EsportsRepository repository;

  public GetMatchScheduleUseCase(EsportsRemoteRepository repository) {
    this.repository = repository;
  }

  public final l invoke(String leagueId, String date) {
    return new l<>(new GetMatchScheduleUseCase$invoke$2(this, leagueId, date, null));
  }
}
